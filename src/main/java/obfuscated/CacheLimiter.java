/*
 * A counter of open entries, plus an entry type that points back to its limiter and records
 * whether it was closed.
 */
package obfuscated;

public final class CacheLimiter {
    public int openCount;

    public static final class CacheLimiterEntry {
        public final CacheLimiter limiter;
        public boolean closed;

        public CacheLimiterEntry(CacheLimiter limiter) {
            this.limiter = limiter;
        }
    }

    public interface Body {
    }
}
