// Stand-in for a merged Mobile Ads SDK class (ze0); the mode picks its role.
package com.google.android.gms.internal.ads;

public class ze0 {
    public final int a;

    public ze0(int mode) {
        this.a = mode;
    }
}
