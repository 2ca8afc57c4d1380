// Stand-in for a merged Mobile Ads SDK class (ak0): w a reference, x its cw helper, y a lock object.
package com.google.android.gms.internal.ads;

public class ak0 {
    public final int a;
    public Object w;
    public cw x;
    public Object y;

    public ak0(int mode) {
        this.a = mode;
    }
}
