/*
 * Shows three drawable wallpapers as swipeable full-screen pages and wires up an apply button.
 * onCreate inflates the layout and gives the ViewPager an adapter that builds one ImageView per
 * page from imageIds. It then hands the activity itself to WallpaperApplyListener. The two static
 * accessors let code outside the activity reach the pager and the image list, so the order of
 * imageIds is also the page order.
 */
package com.howrum.feela;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import obfuscated.WallpaperApplyListener;

public class Main2Activity extends Activity {
    private ViewPager viewPager;
    private final int[] imageIds = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3};

    public static ViewPager getViewPager(Main2Activity activity) {
        return activity.viewPager;
    }

    public static int[] getImageIds(Main2Activity activity) {
        return activity.imageIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The layout must contain view_pager and apply_button, because findViewById returns null
        // for a missing id and the next call on it throws.
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageIds.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identities is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(Main2Activity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(imageIds[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page key is the view, so it can be cast back and detached directly.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.apply_button).setOnClickListener(new WallpaperApplyListener(this));
    }
}
