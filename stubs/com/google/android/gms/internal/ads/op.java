// Stand-in for a merged Mobile Ads SDK class (op); the mode picks its role.
package com.google.android.gms.internal.ads;

public class op {
    public final int a;

    public op(int mode) {
        this.a = mode;
    }
}
