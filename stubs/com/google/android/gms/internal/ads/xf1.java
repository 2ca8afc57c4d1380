// Stand-in for a Mobile Ads SDK platform log tag: kind 0 on Android runtimes, 1 elsewhere, with the class name.
package com.google.android.gms.internal.ads;

public class xf1 {
    public final int a;
    public final String b;

    public xf1(int kind, String tag) {
        this.a = kind;
        this.b = tag;
    }
}
