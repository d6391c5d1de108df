/*
 * Delivers progress callbacks on the handler's thread: reportProgress posts a
 * RangeCallbackRunnable and returns before the callback runs.
 */
package obfuscated;

import android.os.Handler;

public final class RequestScheduler {
    private final Handler handler;

    public RequestScheduler(Handler handler) {
        this.handler = handler;
    }

    public void reportProgress(ProgressTracker.ProgressCallback callback, long offset, long length) {
        handler.post(new RangeCallbackRunnable(this, callback, offset, length));
    }
}
