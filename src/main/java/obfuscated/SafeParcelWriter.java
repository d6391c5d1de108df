/*
 * Each field's header is written with a zero size first, and the size is patched in once the value
 * is written. Every writer therefore calls beginVariableData and then finishVariableData with the
 * position it returned. The recorded size counts only the value bytes, not the id and size ints.
 * checkNotNull, checkNotEmpty and convertResult are argument and result helpers kept alongside the
 * writers.
 */
package obfuscated;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Writes safe-parcelable objects: an object header, then each field as its id, the size of its
 * value in bytes, and the value. A null value writes no field.
 */
public final class SafeParcelWriter {
    /**
     * Written in place of a field id to open an object; the object's size is patched the same way
     * as a field's.
     */
    static final int OBJECT_HEADER = 0x4F45;

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    /**
     * Returns the position just after the placeholder, where the value begins; finishVariableData
     * relies on the size int sitting 4 bytes before it.
     */
    public static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Example: a header at 100 puts the value at 108; if the value ends at 112, size 4 is written
     * at 104 and the position returns to 112, so later writes append.
     */
    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value);
        finishVariableData(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        // With writeNull true, a null string still produces a field, holding whatever
        // Parcel.writeString writes for null.
        if (value != null || writeNull) {
            int start = beginVariableData(parcel, id);
            parcel.writeString(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginVariableData(parcel, id);
            parcel.writeStrongBinder(value);
            finishVariableData(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value != null) {
            int start = beginVariableData(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishVariableData(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value != null) {
            int start = beginVariableData(parcel, id);
            value.writeToParcel(parcel, flags);
            finishVariableData(parcel, start);
        } else if (writeNull) {
            // A null value with writeNull writes an empty field: a header only, with size 0.
            finishVariableData(parcel, beginVariableData(parcel, id));
        }
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" instead of failing again.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        // Null is rejected here with IllegalArgumentException, not NullPointerException.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static Status convertResult(StatusResponse response) {
        return response.status;
    }
}
