/*
 * Runnable that captures an offset and a length and, when run, passes them in that order to the
 * progress callback.
 */
package obfuscated;

public class RangeCallbackRunnable implements Runnable {
    public final long length;
    public final long offset;

    public final ProgressTracker.ProgressCallback callback;

    public RangeCallbackRunnable(RequestScheduler requestScheduler, ProgressTracker.ProgressCallback callback, long offset, long length) {
        this.callback = callback;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void run() {
        this.callback.onProgress(this.offset, this.length);
    }
}
