/*
 * Wraps a platform Notification.Builder so styles can reach it through
 * NotificationBuilderAccessor.
 */
package obfuscated;

import android.app.Notification;

public final class NotificationBuilderImpl implements NotificationBuilderAccessor {
    public final Notification.Builder builder;

    public NotificationBuilderImpl(Notification.Builder builder) {
        this.builder = builder;
    }
}
