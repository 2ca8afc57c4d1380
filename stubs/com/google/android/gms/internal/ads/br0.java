// Stand-in for Material's ViewUtils.isLayoutRtl.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class br0 {
    public static boolean f(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
