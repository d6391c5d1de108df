/*
 * Delivers a response's Status to a result holder. The holder must be a ResultHolders.Holder, or
 * onResult throws ClassCastException.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends StatusCallbackBase {
    public final ResultHolder<Status> callback;

    public StatusCallback(ResultHolder<Status> resultConsumer) {
        this.callback = resultConsumer;
    }

    public final void onResult(StatusResponse result) {
        ((ResultHolders.Holder) callback).setResult(result.status);
    }
}
