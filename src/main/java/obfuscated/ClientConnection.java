/*
 * Declares the operations of a client connection: sending a typed API call through execute, which
 * returns the same request type. It also covers connecting, disconnecting, checking state and
 * receiving connection events.
 */
package obfuscated;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnection {
    public <A extends GoogleApiModule.ApiCallback, T extends ApiCall<? extends ApiResult, A>> T execute(T request);

    public void connect();

    public void disconnect();

    public boolean isConnected();

    public void onConnectionSuspended(int cause);

    public void onConnected(Bundle connectionHint);

    public void onRequestFailed(ConnectionResult result, GoogleApiModule<?> api, boolean flag);
}
