package android.app.wallpaper;

/**
 * Test-side placeholder: Robolectric 4.18.1's wallpaper shadow names this class, which the SDK 35
 * android-all jar lacks, so WallpaperManager fails to load without it. Nothing uses its members.
 */
public class WallpaperDescription {
}
