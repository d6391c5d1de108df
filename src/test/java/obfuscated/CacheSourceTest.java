/*
 * Checks that CloseTrackingSource closes only once and in order, and that WrappedCloseable closes
 * every snapshot source, carrying on past one that throws, before closing its own closeable.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CacheSourceTest {
    private final List<String> closed = new ArrayList<>();

    @Test
    public void closeTrackingSourceClosesOnce() {
        CacheLimiter limiter = new CacheLimiter();
        CacheLimiter.CacheLimiterEntry entry = new CacheLimiter.CacheLimiterEntry(limiter);
        CloseTrackingSource source = new CloseTrackingSource(entry, () -> closed.add("source"), limiter, () -> closed.add("listener"));
        source.close();
        // The second close must do nothing, so the source and listener actions each run once,
        // source first.
        source.close();
        assertTrue(entry.closed);
        assertEquals(1, limiter.openCount);
        assertEquals(List.of("source", "listener"), closed);
    }

    @Test
    public void wrappedCloseableClosesEverySnapshotSourceThenItsOwn() {
        List<StreamSource> sources = List.of(() -> closed.add("first"), () -> {
            // This source throws, yet closing must still reach the third source and then the
            // wrapped closeable.
            throw new IllegalStateException("broken");
        }, () -> closed.add("third"));
        new WrappedCloseable(null, () -> closed.add("wrapped"), new StreamAllocation.Snapshot(sources)).close();
        assertEquals(List.of("first", "third", "wrapped"), closed);
    }
}
