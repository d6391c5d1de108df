/*
 * Parcelable creator that rebuilds a FirstParcelable from a parcel and allocates typed arrays of
 * it.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

public final class FirstParcelCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return new FirstParcelable[size];
    }

    public FirstParcelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new FirstParcelable(parcel);
    }
}
