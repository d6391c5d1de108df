/*
 * Wraps a source so that the first close marks its cache-limiter entry closed and increments the
 * limiter's openCount. It then closes the delegate and notifies the listener.
 */
package obfuscated;

public class CloseTrackingSource extends ForwardingSource {
    public final CacheLimiter.CacheLimiterEntry entry;
    public final StreamAllocation.StreamAllocationListener listener;

    public CloseTrackingSource(CacheLimiter.CacheLimiterEntry cacheLimiterEntry, Source source, CacheLimiter cacheLimiter, StreamAllocation.StreamAllocationListener streamAllocationListener) {
        super(source);
        this.entry = cacheLimiterEntry;
        this.listener = streamAllocationListener;
    }

    @Override
    public void close() {
        // Locking the shared limiter keeps the closed check and the counter update together. A
        // repeated close returns early, without counting again or reclosing the delegate.
        synchronized (this.entry.limiter) {
            if (this.entry.closed) {
                return;
            }
            this.entry.closed = true;
            this.entry.limiter.openCount++;
        }
        super.delegate.close();
        this.listener.onClosed();
    }
}
