/*
 * Callback set for a client connection: success with a hint bundle, failure with a result, and
 * suspension with a retry flag.
 */
package obfuscated;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientCallbacks {
    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspendedWithFlag(int cause, boolean retry);

    void onConnected(Bundle bundle);
}
