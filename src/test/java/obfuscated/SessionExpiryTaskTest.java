/*
 * Checks that TimerManager runs work handed to its executor in submission order, and that it
 * removes a tracked CacheEntry from its session map once the 50 ms tracking delay has passed.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SessionExpiryTaskTest {
    @Test
    public void trackedEntryExpiresAndQueuedWorkRuns() throws InterruptedException {
        TimerManager manager = new TimerManager();
        List<String> ran = new ArrayList<>();
        TimerManager.getExecutor(manager).execute(() -> ran.add("first"));
        TimerManager.getExecutor(manager).execute(() -> ran.add("second"));
        manager.track(new CacheEntry("session"), 50);
        assertTrue(TimerManager.getSessionMap(manager).containsKey("session"));
        // Polls for at most about two seconds, 200 rounds of 10 ms, and stops early once both
        // tasks have run.
        for (int i = 0; i < 200 && ran.size() < 2; i++) {
            Thread.sleep(10);
        }
        assertTrue(TimerManager.getSessionMap(manager).isEmpty());
        assertEquals(List.of("first", "second"), ran);
    }
}
