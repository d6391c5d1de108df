/*
 * Groups a close-listener interface with Snapshot, an iterable of StreamSources that
 * WrappedCloseable closes one by one.
 */
package obfuscated;

public final class StreamAllocation {
    public interface StreamAllocationListener {
        void onClosed();
    }

    public static final class Snapshot {
        public final Iterable<StreamSource> sources;

        public Snapshot(Iterable<StreamSource> sources) {
            this.sources = sources;
        }
    }
}
