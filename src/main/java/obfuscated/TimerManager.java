/*
 * Tracks expiring CacheEntry objects by key and queues work for later. track stores an entry and
 * schedules a SessionExpiryTask after the TTL on a daemon Timer. The static accessors expose the
 * map and the executor to that task and other callers.
 */
package obfuscated;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class TimerManager {
    private final Map<String, CacheEntry> sessions = new ConcurrentHashMap<>();
    private final QueuedExecutor executor = new QueuedExecutor();
    private final Timer timer = new Timer(true);

    public static Map<String, CacheEntry> getSessionMap(TimerManager manager) {
        return manager.sessions;
    }

    public static QueuedExecutor getExecutor(TimerManager manager) {
        return manager.executor;
    }

    public void track(CacheEntry entry, long ttlMillis) {
        // A repeated key replaces the stored entry, but the earlier entry's expiry task stays
        // scheduled.
        sessions.put(entry.key, entry);
        timer.schedule(new SessionExpiryTask(this, entry), ttlMillis);
    }

    /**
     * Queues work until flush runs it, in order.
     */
    public static final class QueuedExecutor implements Executor {
        private final Queue<Runnable> queue = new ArrayDeque<>();

        @Override
        public synchronized void execute(Runnable command) {
            queue.add(command);
        }

        public void flush() {
            Runnable next;
            // Each command is polled under the lock but run outside it, so a running command can
            // queue more work, which this same flush then runs.
            while ((next = poll()) != null) {
                next.run();
            }
        }

        private synchronized Runnable poll() {
            return queue.poll();
        }
    }
}
