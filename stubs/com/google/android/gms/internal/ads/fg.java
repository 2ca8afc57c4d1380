// Stand-in for the Mobile Ads SDK's flag set: a(Context) loads the flags; ha is the "initialize on a
// background thread" flag, off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class fg {
    public static final ag ha = new ag(Boolean.FALSE);

    public static void a(Context context) {
    }
}
