/*
 * The fields are static, so every reader sees whatever views were stored last, and they stay
 * referenced until overwritten.
 */
package ui;

import android.app.Dialog;
import android.widget.TextView;

import adview.BannerAdView;

/**
 * Holds the views of the one theme download dialog, so that the download task and the cancel bar
 * reach the dialog that the theme click built.
 */
public final class DownloadViews {
    public static Dialog dialog;
    public static TextView statusText;
    public static BannerAdView adView;
}
