/*
 * Binder interface for fetching an Account; the call may throw RemoteException.
 */
package obfuscated;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;
}
