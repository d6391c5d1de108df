/*
 * Reads and writes versioned fields directly on one Parcel, with at most one output field open at
 * a time. setOutputField closes the previous field, then writes a placeholder size and the id.
 * closeField then patches in the size.
 */
package obfuscated;

import android.os.Parcel;

/**
 * Fields are written as their size in bytes (with this header), their id, then the value.
 */
public class VersionedParcelImpl extends VersionedParcel {
    public final Parcel parcel;
    private int fieldStart = -1;

    public VersionedParcelImpl(Parcel parcel) {
        this.parcel = parcel;
    }

    @Override
    public boolean hasField(int id) {
        int start = parcel.dataPosition();
        // Scans from the current position. On a match, the position is left just past the id, at
        // the value; otherwise it is restored to where the scan began.
        while (parcel.dataPosition() < parcel.dataSize()) {
            int fieldStart = parcel.dataPosition();
            int size = parcel.readInt();
            if (parcel.readInt() == id) {
                return true;
            }
            parcel.setDataPosition(fieldStart + size);
        }
        parcel.setDataPosition(start);
        return false;
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void closeField() {
        if (fieldStart >= 0) {
            int end = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // The size includes the header, so a field holding one int value records 12.
            parcel.writeInt(end - fieldStart);
            parcel.setDataPosition(end);
            fieldStart = -1;
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The sub-parcel shares this Parcel but tracks its own open field.
        return new VersionedParcelImpl(parcel);
    }

    @Override
    public void setOutputField(int id) {
        closeField();
        fieldStart = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(id);
    }
}
