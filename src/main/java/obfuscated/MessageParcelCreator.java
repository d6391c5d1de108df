/*
 * Rebuilds ParcelableMessage instances from a Parcel and allocates typed ParcelableMessage arrays
 * of the requested size.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ParcelableMessage(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableMessage[size];
    }
}
