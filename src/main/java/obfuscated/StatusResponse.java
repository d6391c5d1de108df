/*
 * ApiResult wrapping one Status; SafeParcelWriter.convertResult returns that Status back.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

public final class StatusResponse implements ApiResult {
    public final Status status;

    public StatusResponse(Status status) {
        this.status = status;
    }
}
