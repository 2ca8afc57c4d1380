// Stand-in for a Mobile Ads SDK wrapper around one oy0 adapter.
package com.google.android.gms.internal.ads;

public class jy0 {
    public final oy0 a;

    public jy0(oy0 adapter) {
        this.a = adapter;
    }
}
