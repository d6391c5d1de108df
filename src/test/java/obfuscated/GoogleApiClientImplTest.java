/*
 * Tests GoogleApiClientImpl under Robolectric. It covers connecting and executing calls, failure
 * on a context without a package name, handler messages, reconnection after repeated suspensions,
 * GetServiceRequest parcel round trips, listener registration and result hand-off. Connection work
 * runs on the main looper, so the tests idle it before checking state.
 */
package obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiClientImplTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty registry
     * shared by every client it builds.
     */
    private final RegistrationRegistry registry = new RegistrationRegistry();

    private GoogleApiClientImpl newClient(Context context) {
        // Every client uses the main looper and an ApiCallback that wraps the shared registry.
        return new GoogleApiClientImpl(context, Looper.getMainLooper(), new RegistrationApiClient(registry));
    }

    private GoogleApiClientImpl connectedClient() {
        GoogleApiClientImpl client = newClient(RuntimeEnvironment.getApplication());
        client.connect();
        // Idling runs the work that connect queued, so the client reports connected on return.
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    @Test
    public void connectedClientExecutesCalls() {
        GoogleApiClientImpl client = connectedClient();
        assertTrue(client.isConnected());
        ApiCall<StatusResponse, GoogleApiModule.ApiCallback> call = new ApiCall<StatusResponse, GoogleApiModule.ApiCallback>() {
            @Override
            public void run(GoogleApiModule.ApiCallback apiClient) {
                setResult(Status.RESULT_SUCCESS);
            }
        };
        // execute must return the call with its result already set to that very Status instance.
        assertSame(Status.RESULT_SUCCESS, client.execute(call).result);
    }

    @Test
    public void requestWithoutPackageFails() {
        GoogleApiClientImpl client = newClient(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                // A null package name is what makes this client's connection attempt fail.
                return null;
            }
        });
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isConnected());
        assertFalse(client.lastFailure.isSuccess());
        // Registering through a client that never connected must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> registry.addListener(client, new RegistrationListener() {}));
    }

    @Test
    public void handlerTimesOutAndLogsUnknownMessages() {
        GoogleApiClientImpl client = newClient(RuntimeEnvironment.getApplication());
        GoogleApiClientHandler handler = new GoogleApiClientHandler(client, Looper.getMainLooper());
        // Message id 2 is expected to record a TIMEOUT failure. An id with no case, such as 7, is
        // only logged under the client's tag.
        handler.handleMessage(Message.obtain(handler, 2));
        assertEquals(ConnectionResult.TIMEOUT, client.lastFailure.getErrorCode());
        handler.handleMessage(Message.obtain(handler, 7));
        assertEquals("Unknown message id: 7", ShadowLog.getLogsForTag("GoogleApiClientImpl").get(0).msg);
    }

    @Test
    public void secondSuspensionInARowReconnects() {
        GoogleApiClientImpl primary = newClient(RuntimeEnvironment.getApplication());
        ClientState state = new ClientState(primary);
        state.secondaryClient = connectedClient();
        // The same state object serves as both arguments of the listener.
        ConnectionListener listener = new ConnectionListener(state, state);

        // The first suspension is forwarded and leaves the primary disconnected. A second one in a
        // row clears that flag and reconnects the primary.
        listener.onConnectionSuspendedWithFlag(1, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state.suspensionForwarded);
        assertFalse(primary.isConnected());

        listener.onConnectionSuspendedWithFlag(1, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state.suspensionForwarded);
        assertTrue(primary.isConnected());
    }

    @Test
    public void serviceRequestSurvivesParcel() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        GetServiceRequest request = new GetServiceRequest(3, 7, 12, "app.package", null, new Scope[]{new Scope("scope")}, extras, new Account("name", "type"), new Feature[]{new Feature("feature", 2)});
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewinding to 0 makes createFromParcel read from the first byte written.
        parcel.setDataPosition(0);
        GetServiceRequest read = GetServiceRequest.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.serviceId);
        assertEquals(12, read.clientVersion);
        assertEquals("app.package", read.packageName);
        assertArrayEquals(request.scopes, read.scopes);
        assertEquals("value", read.extras.getString("key"));
        assertEquals(request.account, read.account);
        assertArrayEquals(request.features, read.features);
    }

    @Test
    public void addListenerRegistersAndSucceeds() {
        GoogleApiClientImpl client = connectedClient();
        ListenerRegistrationTask task = registry.addListener(client, new RegistrationListener() {});
        // The listener count and success are checked right after addListener returns, so
        // registration is expected to finish within that call.
        assertEquals(1, registry.listeners.size());
        assertTrue(task.result.isSuccess());
        // A null listener must fail at once with exactly this message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> registry.addListener(client, null));
        assertEquals("Listener must not be null", e.getMessage());
    }

    @Test
    public void completionTaskHandsOnStatus() {
        ResultHolders.Holder<Status> holder = new ResultHolders.Holder<>();
        // Running the task copies the response's Status into the holder, which is checked by
        // identity.
        new CompletionTask(new ResultWrapper(holder, new StatusResponse(Status.RESULT_SUCCESS))).run();
        assertSame(Status.RESULT_SUCCESS, holder.result);
    }
}
