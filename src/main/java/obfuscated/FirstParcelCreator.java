package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

public final class FirstParcelCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int i) {
        return new FirstParcelable[i];
    }

    public FirstParcelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new FirstParcelable(parcel);
    }
}
