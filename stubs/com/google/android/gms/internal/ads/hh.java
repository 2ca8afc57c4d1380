// Stand-in for the Mobile Ads SDK's init switches a (background init) and b (serial executor), both off.
package com.google.android.gms.internal.ads;

public class hh {
    public static final hh a = new hh(Boolean.FALSE);
    public static final hh b = new hh(Boolean.FALSE);
    public final Object value;

    public hh(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
