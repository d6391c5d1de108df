/*
 * A Status result holder that runs itself against an API client the caller supplies.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall<R extends ApiResult, A extends GoogleApiModule.ApiCallback> extends ResultHolders.Holder<Status> {
    public abstract void run(A apiClient);
}
