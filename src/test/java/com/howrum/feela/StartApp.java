/*
 * Runs Main2Activity once as a script controlled by system properties. It prints state to standard
 * output instead of asserting anything.
 */
package com.howrum.feela;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the host would, under Robolectric: shows page -Dpage (default 0), clicks Apply
 * when -Dapply=true, prints what the screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        ViewPager pager = Main2Activity.getViewPager(activity);
        // Integer.getInteger falls back to 0 when the page property is missing or not a number;
        // false jumps to the page without smooth scrolling.
        pager.setCurrentItem(Integer.getInteger("page", 0), false);
        // Runs pending main-looper work so the page change settles before the click and the
        // screenshot.
        ShadowLooper.idleMainLooper();
        // Boolean.getBoolean is true only when the apply property equals "true", ignoring case.
        if (Boolean.getBoolean("apply")) {
            activity.findViewById(R.id.apply_button).performClick();
        }
        System.out.println("pages: " + pager.getAdapter().getCount());
        System.out.println("current page: " + pager.getCurrentItem());
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        System.out.println("wallpaper set: " + (wallpaper != null));

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view has zero width or height.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The target folder must already exist relative to the working directory.
        // try-with-resources closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
