// Stand-in for the Mobile Ads SDK's NativeAd.Image: its drawable b.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class to {
    public Drawable b;
}
