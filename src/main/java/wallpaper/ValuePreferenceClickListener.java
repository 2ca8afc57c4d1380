/*
 * Click listener for the depth, sensitivity and zoom entries; its index selects which resource
 * triple is passed to SettingsFragment.showValueDialog, which opens the value dialog.
 */
package wallpaper;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

public final class ValuePreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int index;
    public final SharedPreferences prefs;
    public final SettingsFragment fragment;

    public ValuePreferenceClickListener(SettingsFragment settingsFragment, SharedPreferences sharedPreferences, int index) {
        this.index = index;
        this.fragment = settingsFragment;
        this.prefs = sharedPreferences;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.index) {
            case 0:
                fragment.showValueDialog(prefs, R.string.wallpaper_pref_depth_key, R.string.wallpaper_pref_depth_title, R.string.wallpaper_pref_depth_default);
                // Returning false leaves the click unconsumed, so default preference click
                // handling still runs.
                return false;
            case 1:
                fragment.showValueDialog(prefs, R.string.wallpaper_pref_sensitivity_key, R.string.wallpaper_pref_sensitivity_title, R.string.wallpaper_pref_sensitivity_default);
                return false;
            // Any index other than 0 or 1 lands here, so index 2 and any out-of-range value both
            // open the zoom dialog.
            default:
                fragment.showValueDialog(prefs, R.string.wallpaper_pref_zoom_key, R.string.wallpaper_pref_zoom_title, R.string.wallpaper_pref_zoom_default);
                return false;
        }
    }
}
