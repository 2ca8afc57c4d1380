// Stand-in for a Mobile Ads SDK flag key.
package com.google.android.gms.internal.ads;

public class ag {
    public final Object defaultValue;

    public ag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
