package obfuscated;

// Closes all sources of the snapshot, then the wrapped source.
public class WrappedCloseable extends DelegatingSource {
    public final StreamAllocation.Snapshot delegate;

    public WrappedCloseable(CacheLimiter.Body body, StreamSource source, StreamAllocation.Snapshot snapshot) {
        super(source);
        this.delegate = snapshot;
    }

    @Override
    public void close() {
        // Each snapshot source closes through closeQuietly, and the wrapped source closes last.
        for (StreamSource stream : this.delegate.sources) {
            CommonUtils.closeQuietly(stream);
        }
        super.source.close();
    }
}
