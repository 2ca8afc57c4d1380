/*
 * Places a new SettingsFragment in the root content view on every creation; because it uses
 * replace, a recreated activity still ends up with one fragment, not two.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.live;

import android.app.Activity;
import android.os.Bundle;

import wallpaper.SettingsFragment;

/**
 * Hosts the live wallpaper's settings; opened from the preview and from the system picker.
 */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
