// Stand-in for a merged Mobile Ads SDK class (ne); the mode picks its role.
package com.google.android.gms.internal.ads;

public class ne {
    public final int a;

    public ne(int mode) {
        this.a = mode;
    }
}
