package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondParcelCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int i) {
        return new SecondParcelable[i];
    }

    public SecondParcelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SecondParcelable(parcel);
    }
}
