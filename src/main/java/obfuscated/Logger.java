/*
 * Writes to logcat under the tag "Logger" at the level's priority. When a throwable is given, its
 * stack trace is appended on a new line.
 */
package obfuscated;

import android.util.Log;

public final class Logger {
    public enum LogLevel {
        INFO(Log.INFO);

        final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    public static void log(LogLevel level, String message, Throwable throwable) {
        Log.println(level.priority, "Logger", throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
