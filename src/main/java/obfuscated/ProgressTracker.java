/*
 * Declares the callback that RequestScheduler posts with an offset and a length.
 */
package obfuscated;

public final class ProgressTracker {
    public interface ProgressCallback {
        void onProgress(long offset, long length);
    }
}
