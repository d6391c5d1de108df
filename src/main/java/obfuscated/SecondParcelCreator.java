/*
 * Parcelable creator that rebuilds a SecondParcelable from a parcel and allocates typed arrays of
 * it.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondParcelCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return new SecondParcelable[size];
    }

    public SecondParcelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SecondParcelable(parcel);
    }
}
