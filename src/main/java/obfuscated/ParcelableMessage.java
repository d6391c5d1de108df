/*
 * Parcelable that carries no data: its Parcel constructor reads nothing and writeToParcel writes
 * nothing.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableMessage implements Parcelable {
    public ParcelableMessage(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
