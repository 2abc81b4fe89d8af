package android.app.wallpaper;

/**
 * Not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 type in its
 * methods, so on SDK 35, which lacks it, WallpaperManager cannot load in tests without it.
 */
public final class WallpaperDescription {
}
