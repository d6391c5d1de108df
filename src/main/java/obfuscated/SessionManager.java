/*
 * Static state shared by sessions: context must be set before any preferences access, and the
 * timeout reads 60 when timeout_seconds was never stored.
 */
package obfuscated;

import android.content.Context;

public final class SessionManager {
    static final String PREFERENCES = "session";

    public static Session currentSession;
    // The app id that session reports name.
    public static String reportTarget;
    public static Context context;

    public static int getSessionTimeoutSeconds() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt("timeout_seconds", 60);
    }
}
