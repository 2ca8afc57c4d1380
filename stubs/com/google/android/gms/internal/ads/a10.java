// Stand-in for a merged Mobile Ads SDK class (a10); mode 3 is the Ogg stream reader's setup data.
package com.google.android.gms.internal.ads;

public class a10 {
    public final int a;

    public a10(int mode) {
        this.a = mode;
    }
}
