/*
 * Extends IInterface without adding methods, serving as a binder interface type.
 */
package obfuscated;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
