/*
 * ApiCall yielding a StatusResponse whose run forwards its ApiCallback unchanged to doRegister, so
 * subclasses implement only that registration step.
 */
package obfuscated;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class RegistrationMethod extends ApiCall<StatusResponse, GoogleApiModule.ApiCallback> {
    public RegistrationMethod(GoogleApiClient client) {
    }

    public abstract void doRegister(GoogleApiModule.ApiCallback apiCallback);

    @Override
    public void run(GoogleApiModule.ApiCallback apiClient) {
        doRegister(apiClient);
    }
}
