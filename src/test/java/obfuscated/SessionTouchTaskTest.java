/*
 * Drives SessionManager's static state through four touches at fixed timestamps. After each touch
 * it checks the reports logged under the task's tag and the values saved in the manager's shared
 * preferences.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionTouchTaskTest {
    @Test
    public void touchesStartCountAndEndSessions() {
        // Context, target and current session are static, so they are reset before the first
        // touch.
        SessionManager.context = RuntimeEnvironment.getApplication();
        SessionManager.reportTarget = "app-1";
        SessionManager.currentSession = null;
        SharedPreferences saved = SessionManager.context.getSharedPreferences(SessionManager.PREFERENCES, 0);

        new SessionTouchTask(10_000, "touch").run();
        assertEquals(List.of("Session started for app-1"), reports());
        assertEquals(10_000, saved.getLong("last_touch", 0));

        new SessionTouchTask(10_500, "touch").run();
        assertEquals(0, saved.getInt("activity_count", -1));
        assertEquals(10_500, saved.getLong("last_touch", 0));

        // This 1,500 ms gap counts one activity, where the earlier 500 ms gap counted none.
        new SessionTouchTask(12_000, "touch").run();
        assertEquals(1, saved.getInt("activity_count", -1));

        // The 61,000 ms gap ends the session, which reports 2,000 ms, from the start at 10,000 to
        // the last touch at 12,000. A new session then starts at 73,000 with its count reset to
        // zero.
        new SessionTouchTask(73_000, "touch").run();
        assertEquals(List.of("Session started for app-1", "Session ended for app-1: 2000 ms, 1 activities", "Session started for app-1"), reports());
        assertEquals(73_000, saved.getLong("start_time", 0));
        assertEquals(0, saved.getInt("activity_count", -1));
    }

    private static List<String> reports() {
        return ShadowLog.getLogsForTag("touch").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
