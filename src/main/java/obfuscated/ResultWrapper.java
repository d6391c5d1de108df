/*
 * Pairs a Status holder with the StatusResponse meant for it, so CompletionTask can later copy the
 * response's status into the holder.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

public final class ResultWrapper implements PendingResults.PendingResult {
    public final ResultHolders.Holder<Status> callback;
    public final StatusResponse result;

    public ResultWrapper(ResultHolders.Holder<Status> callback, StatusResponse result) {
        this.callback = callback;
        this.result = result;
    }
}
