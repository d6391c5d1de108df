/*
 * Checks which big-picture extras BigPictureStyleBuilder.apply puts on a real
 * Notification.Builder. Picture and big title always appear; summary text and big large icon
 * appear only when their flags are set.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BigPictureStyleBuilderTest {
    @Test
    public void appliesPictureTitleAndSetParts() {
        Bundle extras = build(false, false);
        assertTrue(extras.containsKey(Notification.EXTRA_PICTURE));
        assertEquals("Big title", extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        // summaryText is set but summaryTextSet is false, so no summary key may appear.
        assertFalse(extras.containsKey(Notification.EXTRA_SUMMARY_TEXT));
        assertFalse(extras.containsKey(Notification.EXTRA_LARGE_ICON_BIG));

        extras = build(true, true);
        assertEquals("Summary", extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertTrue(extras.containsKey(Notification.EXTRA_LARGE_ICON_BIG));
    }

    private static Bundle build(boolean summarySet, boolean showLargeIcon) {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "channel").setSmallIcon(android.R.drawable.star_on);
        BigPictureStyleBuilder style = new BigPictureStyleBuilder();
        // The bitmap sizes are arbitrary, since only the presence of keys is checked.
        style.bigPicture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        style.bigLargeIcon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        style.showLargeIcon = showLargeIcon;
        style.contentTitle = "Big title";
        style.summaryText = "Summary";
        style.summaryTextSet = summarySet;
        // apply reaches the platform builder only through NotificationBuilderImpl; build then
        // exposes what it set in extras.
        style.apply(new NotificationBuilderImpl(builder));
        return builder.build().extras;
    }
}
