/*
 * A GoogleApiClient whose whole state is one volatile connected flag. connect writes a
 * GetServiceRequest carrying the package name and hands it to PlayServicesApp.getService. A
 * successful result queues two handler messages, one at once and one 30 seconds later, and a
 * failure goes to the listener. The ClientConnection callbacks set or clear connected, and execute
 * runs calls only while it is set.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiClientImpl extends GoogleApiClient implements ClientConnection {
    private static final long CONNECT_TIMEOUT_MILLIS = 30000;

    private final Context context;
    private final GoogleApiModule.ApiCallback apiClient;
    private final ConnectionListener listener;
    private final GoogleApiClientHandler handler;
    private volatile boolean connected;
    ConnectionResult lastFailure;

    public GoogleApiClientImpl(Context context, Looper looper, GoogleApiModule.ApiCallback apiClient) {
        this.context = context;
        this.apiClient = apiClient;
        ClientState state = new ClientState(this);
        // The ClientState's callbacks are this client, so ClientState.onStateChanged ends in
        // onConnected or onRequestFailed here.
        this.listener = new ConnectionListener(state, state);
        this.handler = new GoogleApiClientHandler(this, looper);
    }

    public static void onConnected(GoogleApiClientImpl client) {
        client.listener.onConnected(null);
    }

    public static void onTimeout(GoogleApiClientImpl client) {
        // A timeout failure is reported only if no connection arrived first, so a timer that fires
        // after success does nothing.
        if (!client.connected) {
            client.listener.onConnectionFailed(new ConnectionResult(ConnectionResult.TIMEOUT));
        }
    }

    @Override
    public <A extends GoogleApiModule.ApiCallback, T extends ApiCall<? extends ApiResult, A>> T execute(T request) {
        if (!connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        // The cast is unchecked, so the type A is not verified here.
        request.run((A) apiClient);
        return request;
    }

    @Override
    public void connect() {
        GetServiceRequest request = new GetServiceRequest(0);
        request.packageName = context.getPackageName();
        Parcel parcel = Parcel.obtain();
        try {
            request.writeToParcel(parcel, 0);
            ConnectionResult result = PlayServicesApp.getService(parcel);
            if (result.isSuccess()) {
                handler.sendEmptyMessage(1);
                handler.sendEmptyMessageDelayed(2, CONNECT_TIMEOUT_MILLIS);
            } else {
                listener.onConnectionFailed(result);
            }
        } finally {
            // The parcel is recycled even when getService throws.
            parcel.recycle();
        }
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        connected = false;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        connected = true;
    }

    @Override
    public void onRequestFailed(ConnectionResult result, GoogleApiModule<?> api, boolean flag) {
        // Keeps the failure so it can still be read after connected has dropped.
        lastFailure = result;
        connected = false;
    }
}
