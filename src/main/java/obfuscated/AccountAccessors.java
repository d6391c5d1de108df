/*
 * Fetches the account from an accessor and turns a RemoteException into null, so null also means
 * the call failed.
 */
package obfuscated;

import android.accounts.Account;
import android.os.RemoteException;

public final class AccountAccessors {
    public static Account asAccount(IAccountAccessor accessor) {
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            return null;
        }
    }
}
