/*
 * Registers listeners through ListenerRegistry: register adds the holder and then always reports a
 * success StatusResponse, and addListener hands back whatever client.execute returns for its new
 * task.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

public class RegistrationRegistry extends ListenerRegistry {
    public void register(ListenerHolder<?> holder, StatusCallback callback) {
        register(holder);
        callback.onResult(new StatusResponse(Status.RESULT_SUCCESS));
    }

    public ListenerRegistrationTask addListener(GoogleApiClientImpl client, RegistrationListener listener) {
        return client.execute(new ListenerRegistrationTask(this, client, listener));
    }
}
