// Stand-in for a merged Mobile Ads SDK class (cw): a mode and the object it serves.
package com.google.android.gms.internal.ads;

public class cw {
    public final int a;
    public final Object b;

    public cw(int mode, Object owner) {
        this.a = mode;
        this.b = owner;
    }
}
