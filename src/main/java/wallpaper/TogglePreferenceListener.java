/*
 * Handles checkbox changes for the top-effect and sound preferences by flipping the boolean
 * already stored in a private preferences file, rather than writing the new value it is handed.
 */
package wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import common.SoundSetting;

/**
 * Mode 0 toggles "top_effect" and needs a SettingsFragment. Any other mode toggles "sound_key" and
 * needs the video wallpaper's SettingsFragment, otherwise the cast fails.
 */
public final class TogglePreferenceListener implements Preference.OnPreferenceChangeListener {
    public final int mode;
    public final PreferenceFragment fragment;

    public TogglePreferenceListener(PreferenceFragment preferenceFragment, int mode) {
        this.mode = mode;
        this.fragment = preferenceFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        switch (this.mode) {
            case 0:
                SharedPreferences sharedPreferences = ((SettingsFragment) fragment).activity.getSharedPreferences("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Flips the current stored value, which defaults to true, so a missing key becomes
                // false; commit writes synchronously before the change is accepted.
                edit.putBoolean("top_effect", !sharedPreferences.getBoolean("top_effect", true));
                edit.commit();
                // Returning true lets the preference framework accept the change and update the
                // checkbox.
                return true;
            default:
                SharedPreferences sharedPreferences2 = ((app.video.wallpaper.SettingsFragment) fragment).activity.getSharedPreferences("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper", Context.MODE_PRIVATE);
                boolean enabled = !sharedPreferences2.getBoolean("sound_key", true);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean("sound_key", enabled);
                edit2.commit();
                // Also copied into SoundSetting.soundEnabled, so code reading that static field
                // sees the new setting without reading preferences.
                SoundSetting.soundEnabled = enabled;
                return true;
        }
    }
}
