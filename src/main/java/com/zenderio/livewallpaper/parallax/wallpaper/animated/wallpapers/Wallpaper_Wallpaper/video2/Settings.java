/*
 * Builds its preference screen in code with two switches that store nothing in shared preferences;
 * each reads its state from elsewhere and writes changes back there. The icon switch reads
 * MainActivity's component state and hands changes to WallpaperToggleListener. The sound switch
 * mirrors whether files/unmute exists and announces each change by broadcast.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import java.io.File;
import java.io.IOException;

import wallpaper.video.WallpaperToggleListener;

/**
 * Settings of the video2 wallpaper: hide the launcher icon, and sound on or off.
 */
public class Settings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);

        // The toggle listener treats "checked" as "icon hidden".
        SwitchPreference hideIcon = new SwitchPreference(this);
        // Not persistent, so its checked state always comes from the package manager below and
        // never from stored preferences.
        hideIcon.setPersistent(false);
        hideIcon.setTitle(R.string.video2_hide_icon);
        // Checked only when the component is explicitly disabled; the default state counts as a
        // visible icon.
        hideIcon.setChecked(getPackageManager().getComponentEnabledSetting(new ComponentName(this, MainActivity.class))
                == PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        hideIcon.setOnPreferenceChangeListener(new WallpaperToggleListener(this, hideIcon));
        screen.addPreference(hideIcon);

        // The wallpaper plays sound while files/unmute exists and rereads it on the broadcast.
        File unmute = new File(getFilesDir(), "unmute");
        SwitchPreference sound = new SwitchPreference(this);
        sound.setPersistent(false);
        sound.setTitle(R.string.video2_sound);
        sound.setChecked(unmute.exists());
        sound.setOnPreferenceChangeListener((preference, value) -> {
            try {
                // Turning sound on succeeds when the file is created or already exists; turning it
                // off succeeds only if delete removes it. Returning false leaves the switch
                // unchanged.
                if (!(Boolean.TRUE.equals(value) ? unmute.createNewFile() || unmute.exists() : unmute.delete())) {
                    return false;
                }
            } catch (IOException e) {
                return false;
            }
            // Sent only after the file change succeeded, and limited to this package.
            sendBroadcast(new Intent("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper").setPackage(getPackageName()));
            return true;
        });
        screen.addPreference(sound);
        setPreferenceScreen(screen);
    }
}
