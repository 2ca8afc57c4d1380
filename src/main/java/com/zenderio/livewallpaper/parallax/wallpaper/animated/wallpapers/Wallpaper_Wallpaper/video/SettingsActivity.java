/*
 * Adds the fragment only on first creation; after recreation the fragment manager restores the
 * existing one, so the null check prevents a second copy.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video;

import android.app.Activity;
import android.os.Bundle;

import app.video.wallpaper.SettingsFragment;

/**
 * Settings of the video wallpaper: hosts its SettingsFragment.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
