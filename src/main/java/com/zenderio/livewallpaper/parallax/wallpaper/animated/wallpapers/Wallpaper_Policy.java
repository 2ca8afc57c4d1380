/*
 * Shows the policy layout and hands its continue button to a ClickDispatcher built with mode 5 and
 * this activity, which performs the navigation.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import android.app.Activity;
import android.os.Bundle;

import app.compat.ClickDispatcher;

/**
 * The privacy-policy screen shown after the splash; its continue button opens the main menu.
 */
public class Wallpaper_Policy extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_xml_policy);
        findViewById(R.id.policy_continue).setOnClickListener(new ClickDispatcher(5, this));
    }
}
