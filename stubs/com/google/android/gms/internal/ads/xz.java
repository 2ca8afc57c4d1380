// Stand-in for a merged Mobile Ads SDK class (xz); the mode picks its role.
package com.google.android.gms.internal.ads;

public class xz {
    public final int a;

    public xz(int mode) {
        this.a = mode;
    }
}
