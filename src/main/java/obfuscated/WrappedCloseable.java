/*
 * Ties a delegating source to a cache snapshot, so closing the source also releases the snapshot's
 * streams.
 */
package obfuscated;

// Closes all sources of the snapshot, then the wrapped source.
public class WrappedCloseable extends DelegatingSource {
    public final StreamAllocation.Snapshot snapshot;

    public WrappedCloseable(CacheLimiter.Body body, StreamSource source, StreamAllocation.Snapshot snapshot) {
        super(source);
        this.snapshot = snapshot;
    }

    @Override
    public void close() {
        for (StreamSource stream : this.snapshot.sources) {
            CommonUtils.closeQuietly(stream);
        }
        // Any unchecked exception from this close reaches the caller.
        super.source.close();
    }
}
