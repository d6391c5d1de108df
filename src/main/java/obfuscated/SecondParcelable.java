/*
 * Parcelable that carries no data: its Parcel constructor reads nothing and writeToParcel writes
 * nothing.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondParcelable implements Parcelable {
    public SecondParcelable(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
