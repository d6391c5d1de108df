/*
 * Parcelable request naming the service a client wants, with request and client versions, package,
 * account data, scopes, extras and features. The one-argument constructor fixes version 3 and a
 * client version. The full constructor turns an account accessor binder into an account when
 * version is below 2. writeToParcel writes each field under a numbered id inside one object
 * header.
 */
package obfuscated;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    public String packageName;
    public Bundle extras;
    public Feature[] features;
    public Account account;
    public int serviceId;
    public int clientVersion;
    public IBinder accountAccessor;
    public Scope[] scopes;
    public int version;

    public GetServiceRequest(int serviceId) {
        this.version = 3;
        this.clientVersion = 12211000;
        this.serviceId = serviceId;
    }

    public GetServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account, Feature[] features) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        // A name equal to this package is stored as the literal constant; any other name,
        // including null, is kept as given.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Below version 2 the binder itself is not kept, and the account argument is ignored. The
        // account is resolved from the binder, using its local interface when present or else a
        // proxy; a null binder leaves account null.
        if (version < 2) {
            Account accessorAccount = null;
            if (accountAccessor != null) {
                IInterface localInterface = accountAccessor.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                accessorAccount = AccountAccessors.asAccount(localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface : new AccountAccessorProxy(accountAccessor));
            }
            this.account = accessorAccount;
        } else {
            // From version 2 on, both the binder and the passed account are stored unchanged.
            this.accountAccessor = accountAccessor;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is closed by the last finishVariableData call, which
        // completes the object's length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, this.clientVersion);
        SafeParcelWriter.writeString(parcel, 4, this.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.accountAccessor);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags);
        Bundle extras = this.extras;
        // Extras are written under id 7 only when non-null, wrapped in a variable-length block; no
        // field uses id 9.
        if (extras != null) {
            int bundleStart = SafeParcelWriter.beginVariableData(parcel, 7);
            parcel.writeBundle(extras);
            SafeParcelWriter.finishVariableData(parcel, bundleStart);
        }
        SafeParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, this.features, flags);
        SafeParcelWriter.finishVariableData(parcel, header);
    }
}
