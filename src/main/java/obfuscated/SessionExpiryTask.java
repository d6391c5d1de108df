/*
 * Timer task that removes its entry's key from the manager's session map, then flushes the
 * manager's executor.
 */
package obfuscated;

import java.util.TimerTask;

public class SessionExpiryTask extends TimerTask {
    public final TimerManager manager;
    public final CacheEntry entry;

    public SessionExpiryTask(TimerManager timerManager, CacheEntry cacheEntry) {
        this.manager = timerManager;
        this.entry = cacheEntry;
    }

    @Override
    public void run() {
        TimerManager.getSessionMap(this.manager).remove(this.entry.key);
        TimerManager.getExecutor(this.manager).flush();
    }
}
