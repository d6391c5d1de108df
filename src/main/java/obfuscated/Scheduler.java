/*
 * Blocks the calling thread for the given milliseconds; SystemClock.sleep ignores interrupts.
 */
package obfuscated;

import android.os.SystemClock;

public final class Scheduler {
    public static void scheduleIn(int millis) {
        SystemClock.sleep(millis);
    }
}
