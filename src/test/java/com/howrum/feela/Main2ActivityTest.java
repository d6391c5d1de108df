/*
 * Checks that Apply sets the page shown in the ViewPager as the system wallpaper and shows a
 * confirmation toast.
 */
package com.howrum.feela;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs under Robolectric with native graphics, so bitmaps hold real pixels for the getPixel check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Main2ActivityTest {
    @Test
    public void applySetsTheShownPageAsWallpaper() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        ViewPager pager = Main2Activity.getViewPager(activity);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);

        activity.findViewById(R.id.apply_button).performClick();

        // The shadow WallpaperManager records the bitmap set for the system wallpaper. Its
        // top-left pixel must match the expected color for page 1.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFF2E7D32, wallpaper.getPixel(0, 0));
        assertEquals("Applied!", ShadowToast.getTextOfLatestToast());
    }
}
