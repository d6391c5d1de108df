/*
 * Logs session starts and ends at info level under the caller's tag.
 */
package obfuscated;

import android.util.Log;

public final class SessionReporter {
    /**
     * A null record reports a session start; otherwise the record's session has ended.
     */
    public static void report(String tag, SessionRecord record, String target) {
        if (record == null) {
            Log.i(tag, "Session started for " + target);
        } else {
            // lastTouch is unboxed here, so it must be set. For example, start 1000 and touch 4000
            // log "3000 ms".
            Log.i(tag, "Session ended for " + target + ": " + (record.lastTouch - record.startTime) + " ms, " + record.activityCount + " activities");
        }
    }
}
