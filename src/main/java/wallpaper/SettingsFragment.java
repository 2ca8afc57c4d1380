/*
 * Settings screen for the parallax wallpaper, built from a preferences XML resource. onCreate
 * wires the top-effect toggle and enables the sensor option only when a usable orientation sensor
 * exists. It also attaches value listeners to the depth, sensitivity and zoom entries. Clicking
 * one of those entries calls showValueDialog, which opens a seek dialog preloaded with the stored
 * percentage and saves the chosen value back on confirm.
 */
package wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import dialog.ValueSeekDialog;
import handlers.CancelClickListener;

public final class SettingsFragment extends PreferenceFragment {

    /**
     * Set in onCreate; showValueDialog and TogglePreferenceListener both use it, so neither works
     * before onCreate has run.
     */
    public Activity activity;

    public SettingsFragment() {
    }

    public final void showValueDialog(final SharedPreferences sharedPreferences, int keyRes, int titleRes, int defaultRes) {
        String key = getString(keyRes);
        String title = getString(titleRes);
        // Values are stored as strings; the string resource default is used when the key is
        // absent, and a non-numeric stored value makes parseInt throw.
        int value = Integer.parseInt(sharedPreferences.getString(key, getString(defaultRes)));
        ValueSeekDialog valueSeekDialog = new ValueSeekDialog(activity);
        valueSeekDialog.setTitle(title);
        // The value, label and seek bar are set separately so all three start at the stored
        // percentage; for example, 50 shows as "50 %".
        valueSeekDialog.value = value;
        valueSeekDialog.valueLabel.setText(valueSeekDialog.value + " %");
        valueSeekDialog.seekBar.setProgress(valueSeekDialog.value);
        valueSeekDialog.setPositiveButton(R.string.wallpaper_common_set, new SaveValueClickListener(sharedPreferences, key, valueSeekDialog));
        valueSeekDialog.setNegativeButton(R.string.wallpaper_common_cancel, new CancelClickListener(3, this));
        valueSeekDialog.create().show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.preferences);
        activity = getActivity();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Preference topEffectPreference = findPreference("top_effect");
        activity.getSharedPreferences("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper", Context.MODE_PRIVATE).getBoolean("top_effect", true);
        topEffectPreference.setOnPreferenceChangeListener(new TogglePreferenceListener(this, 0));
        topEffectPreference.setOnPreferenceClickListener(new NoOpPreferenceClickListener());
        Preference sensorPreference = findPreference(getString(R.string.wallpaper_pref_sensor_key));
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Only enable the sensor option when an orientation source is available
        sensorPreference.setEnabled((sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null || sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null || (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null)));
        // The last argument selects which key, title and default ValuePreferenceClickListener
        // passes to showValueDialog: 0 is depth, 1 is sensitivity and 2 is zoom.
        findPreference(getString(R.string.wallpaper_pref_depth_key)).setOnPreferenceClickListener(new ValuePreferenceClickListener(this, defaultSharedPreferences, 0));
        findPreference(getString(R.string.wallpaper_pref_sensitivity_key)).setOnPreferenceClickListener(new ValuePreferenceClickListener(this, defaultSharedPreferences, 1));
        findPreference(getString(R.string.wallpaper_pref_zoom_key)).setOnPreferenceClickListener(new ValuePreferenceClickListener(this, defaultSharedPreferences, 2));
    }

    public SettingsFragment(int i) {
    }
}
