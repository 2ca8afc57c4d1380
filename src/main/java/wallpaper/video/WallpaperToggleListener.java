/*
 * Enables or disables the MainActivity component from a settings switch and flips the switch
 * itself instead of letting the preference do it.
 */
package wallpaper.video;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.MainActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.Settings;

public final class WallpaperToggleListener implements Preference.OnPreferenceChangeListener {
    public final PackageManager packageManager;
    public final SwitchPreference switchPreference;
    public final ComponentName componentName;

    public WallpaperToggleListener(Settings activity, SwitchPreference switchPreference) {
        super();

        this.switchPreference = switchPreference;
        this.packageManager = activity.getPackageManager();

        componentName = new ComponentName(activity, MainActivity.class);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        TwoStatePreference toggle = switchPreference;
        // The state is read before the change and the new value is ignored. A checked switch
        // enables the component and becomes unchecked, and an unchecked one disables it and
        // becomes checked, so checked means disabled.
        boolean wasChecked = toggle.isChecked();

        // Enables or disables the MainActivity component without killing the app
        if (wasChecked) {
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            toggle.setChecked(false);
        } else {
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            toggle.setChecked(true);
        }

        // Returning false stops the preference from storing the new value itself, leaving only the
        // setChecked calls above.
        return false;
    }
}
