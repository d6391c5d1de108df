/*
 * Applies a big-picture style to a notification builder, setting its title and picture. The
 * accessor must be a NotificationBuilderImpl because of the cast. The large icon is added only
 * when showLargeIcon is true, and the summary text only when summaryTextSet is true.
 */
package obfuscated;

import android.app.Notification;
import android.graphics.Bitmap;

public class BigPictureStyleBuilder extends NotificationStyle {
    public Bitmap bigPicture;
    public Bitmap bigLargeIcon;
    public boolean showLargeIcon;

    @Override
    public void apply(NotificationBuilderAccessor builder) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(((NotificationBuilderImpl) builder).builder).setBigContentTitle(super.contentTitle).bigPicture(this.bigPicture);
        if (this.showLargeIcon) {
            style.bigLargeIcon(this.bigLargeIcon);
        }
        if (super.summaryTextSet) {
            style.setSummaryText(super.summaryText);
        }
    }
}
