/*
 * createFromParcel walks a length-prefixed object. It checks the header, computes where the object
 * ends, then reads id and length pairs and decodes the ids it knows into locals. It builds the
 * GetServiceRequest from those locals at the end. Fields that never appear keep 0 or null.
 */
package obfuscated;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Reads a GetServiceRequest back from SafeParcelWriter's format, skipping fields it doesn't know.
 */
public final class GetServiceRequestCreator implements Parcelable.Creator<GetServiceRequest> {
    @Override
    public GetServiceRequest createFromParcel(Parcel parcel) {
        if (parcel.readInt() != SafeParcelWriter.OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header");
        }
        // Java evaluates left to right, so dataPosition is read after the length; for example, a
        // length of 40 read at position 4 leaves the cursor at 8 and gives an end of 48.
        int end = parcel.readInt() + parcel.dataPosition();
        int version = 0, serviceId = 0, clientVersion = 0;
        String packageName = null;
        IBinder accountAccessor = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // Each field's length likewise counts from just past its own int.
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            switch (id) {
                case 1: version = parcel.readInt(); break;
                case 2: serviceId = parcel.readInt(); break;
                case 3: clientVersion = parcel.readInt(); break;
                case 4: packageName = parcel.readString(); break;
                case 5: accountAccessor = parcel.readStrongBinder(); break;
                case 6: scopes = parcel.createTypedArray(Scope.CREATOR); break;
                case 7: extras = parcel.readBundle(getClass().getClassLoader()); break;
                case 8: account = Account.CREATOR.createFromParcel(parcel); break;
                case 10: features = parcel.createTypedArray(Feature.CREATOR); break;
                default: break;
            }
            // Jumping to fieldEnd skips unknown ids such as 9, and any bytes a known reader left
            // unread, so one field can't misalign the next.
            parcel.setDataPosition(fieldEnd);
        }
        return new GetServiceRequest(version, serviceId, clientVersion, packageName, accountAccessor, scopes, extras, account, features);
    }

    @Override
    public GetServiceRequest[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
