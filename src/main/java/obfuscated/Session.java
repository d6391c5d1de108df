/*
 * Persists a session to the "session" preferences in one editor. save removes last_touch when it
 * is null, so no earlier value survives.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

public final class Session extends SessionRecord {
    public Session(long startTime, Long lastTouch) {
        this.startTime = startTime;
        this.lastTouch = lastTouch;
    }

    public void save() {
        // SessionManager.context must be assigned before save runs.
        SharedPreferences.Editor editor = SessionManager.context.getSharedPreferences(SessionManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong("start_time", startTime)
                .putInt("activity_count", activityCount);
        if (lastTouch == null) {
            editor.remove("last_touch");
        } else {
            editor.putLong("last_touch", lastTouch);
        }
        // apply updates the in-memory preferences now and writes to disk in the background.
        editor.apply();
    }
}
