// Stand-in for a merged Mobile Ads SDK class (pt); the mode picks its role.
package com.google.android.gms.internal.ads;

public class pt {
    public final int a;

    public pt() {
        this(0);
    }

    public pt(int mode) {
        this.a = mode;
    }
}
