/*
 * Registration call that wraps the listener in a holder tagged with the listener type's simple
 * name. It registers the holder through the client's registry and reports the outcome via a status
 * callback bound to this task.
 */
package obfuscated;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ListenerRegistrationTask extends RegistrationMethod {
    public RegistrationListener listener;

    public ListenerRegistrationTask(RegistrationRegistry registrationRegistry, GoogleApiClient googleApiClient, RegistrationListener registrationListener) {
        super(googleApiClient);
        this.listener = registrationListener;
    }

    @Override
    public final void doRegister(GoogleApiModule.ApiCallback apiCallback) {
        // The callback passed in must be a RegistrationApiClient; any other type fails this cast.
        RegistrationApiClient registrationApiClient = (RegistrationApiClient) apiCallback;
        String simpleName = RegistrationListener.class.getSimpleName();
        // These checks run before the holder is built, so a null listener or a missing or empty
        // type name fails with its message.
        SafeParcelWriter.checkNotNull(this.listener, "Listener must not be null");
        SafeParcelWriter.checkNotNull(simpleName, "Listener type must not be null");
        SafeParcelWriter.checkNotEmpty(simpleName, "Listener type must not be empty");
        ListenerHolder listenerHolder = new ListenerHolder<>(this.listener, simpleName);
        registrationApiClient.registry.register(listenerHolder, new StatusCallback(this));
    }
}
