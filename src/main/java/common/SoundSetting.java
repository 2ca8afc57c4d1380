/*
 * Plain static field that starts false until GLWallpaperService or a screen assigns it.
 */
package common;

/**
 * The video sound setting ("sound_key") as the preview, the settings and the video wallpaper
 * last read or set it.
 */
public final class SoundSetting {
    public static boolean soundEnabled;
}
