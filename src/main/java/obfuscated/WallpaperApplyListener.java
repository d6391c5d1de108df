/*
 * Handles a click that sets the device wallpaper to the image shown on the activity's current
 * pager page. The image is decoded from the activity's resources. A toast confirms success.
 */
package obfuscated;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.howrum.feela.Main2Activity;

import java.io.IOException;

public class WallpaperApplyListener implements View.OnClickListener {
    public final Main2Activity activity;

    public WallpaperApplyListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int currentItem = Main2Activity.getViewPager(activity).getCurrentItem();
        // The page index selects the resource id, so the id array needs an entry for every page.
        int resId = Main2Activity.getImageIds(activity)[currentItem];
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());

        try {
            // If setBitmap throws IOException, the stack trace is printed and no toast appears.
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(activity, "Applied!", Toast.LENGTH_SHORT)
                    .show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
