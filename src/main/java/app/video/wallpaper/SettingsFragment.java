/*
 * Shows the video wallpaper's settings screen: onCreate inflates the preferences from an XML
 * resource and attaches a TogglePreferenceListener, built with this fragment and the value 1, to
 * the "sound_key" preference.
 */
package app.video.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import wallpaper.TogglePreferenceListener;

public final class SettingsFragment extends PreferenceFragment {
    /**
     * Set in onCreate, so it is null until the fragment has been created.
     */
    public Activity activity;
    public SettingsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_video);
        activity = getActivity();
        PreferenceManager.getDefaultSharedPreferences(getActivity());
        // findPreference gives null if the inflated XML has no "sound_key" entry, and the listener
        // call below would then throw.
        Preference pref = findPreference("sound_key");
        SharedPreferences sharedPref = activity.getSharedPreferences("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper", Context.MODE_PRIVATE);
        pref.setOnPreferenceChangeListener(new TogglePreferenceListener(this, 1));
        sharedPref.getBoolean("sound_key", true);
    }

    public SettingsFragment(int i) {
    }
}
