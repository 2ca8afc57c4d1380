// Stand-in for the Mobile Ads SDK's NativeAdOptions parcel; the stand-in only keeps the video options.
package com.google.android.gms.internal.ads;

import adservice.NativeOptionsWrapper;

public class fi {
    public final NativeOptionsWrapper videoOptions;

    public fi(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, NativeOptionsWrapper videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int zero) {
        // Drops every other argument; the SDK's parcel keeps all.
        this.videoOptions = videoOptions;
    }
}
