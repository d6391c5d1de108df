/*
 * ApiCallback handed to ApiCalls that exposes the RegistrationRegistry it was built with.
 */
package obfuscated;

public final class RegistrationApiClient implements GoogleApiModule.ApiCallback {
    public final RegistrationRegistry registry;

    public RegistrationApiClient(RegistrationRegistry registry) {
        this.registry = registry;
    }
}
