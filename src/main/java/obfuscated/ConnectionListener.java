/*
 * Handles connection callbacks for a shared ClientState. Each callback holds the client's lock
 * while it updates the shared fields, so these updates never interleave. Connecting stores or
 * merges the hint and marks success. Failing stores the result. Both then call
 * ClientState.onStateChanged while still holding the lock.
 */
package obfuscated;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionListener implements ClientCallbacks {
    public ClientState client;

    public ConnectionListener(ClientState state, ClientStateAccess access) {
        this.client = state;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        client.lock.lock();
        try {
            client.connectionResult = result;
            ClientState.onStateChanged(client);
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspendedWithFlag(int cause, boolean retry) {
        client.lock.lock();
        try {
            // The flag makes suspensions alternate while a secondary client stays connected. The
            // first call forwards to callbacks and sets the flag. The next call clears it and goes
            // to ClientState.onSuspended.
            if (client.suspensionForwarded || client.secondaryClient == null || !client.secondaryClient.isConnected()) {
                client.suspensionForwarded = false;
                ClientState.onSuspended(this.client, cause, retry);
            } else {
                client.suspensionForwarded = true;
                client.callbacks.onConnectionSuspended(cause);
            }
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        client.lock.lock();
        try {
            // The first bundle becomes the hint. Later bundles are merged in with putAll, so their
            // keys replace earlier ones. A null bundle leaves the hint as it is.
            if (client.connectionHint == null) {
                client.connectionHint = bundle;
            } else if (bundle != null) {
                client.connectionHint.putAll(bundle);
            }
            client.connectionResult = ConnectionResult.RESULT_SUCCESS;
            ClientState.onStateChanged(client);
        } finally {
            client.lock.unlock();
        }
    }
}
