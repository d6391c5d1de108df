/*
 * Turns a connection outcome into calls on a ClientConnection. onStateChanged reports success or
 * failure from the stored connectionResult and connectionHint. onSuspended forwards a suspension
 * and reconnects when asked to.
 */
package obfuscated;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ClientState implements ClientStateAccess {
    public final Lock lock = new ReentrantLock();
    public ConnectionResult connectionResult;
    public Bundle connectionHint;
    public boolean suspensionForwarded;
    public ClientConnection secondaryClient;
    public final ClientConnection callbacks;

    public ClientState(ClientConnection callbacks) {
        this.callbacks = callbacks;
    }

    public static void onStateChanged(ClientState state) {
        if (state.connectionResult != null && state.connectionResult.isSuccess()) {
            state.callbacks.onConnected(state.connectionHint);
        } else {
            state.callbacks.onRequestFailed(state.connectionResult, null, false);
        }
    }

    public static void onSuspended(ClientState state, int cause, boolean retry) {
        state.callbacks.onConnectionSuspended(cause);
        if (retry) {
            // The reconnect comes after the suspension is reported, so the callbacks see the
            // suspension before the new connect.
            state.callbacks.connect();
        }
    }
}
