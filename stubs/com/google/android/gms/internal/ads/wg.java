// Stand-in for a Mobile Ads SDK flag table; d is the ad request path flag, unset here (empty).
package com.google.android.gms.internal.ads;

public class wg {
    public static final Flag d = new Flag("");

    public static class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object k() {
            return value;
        }
    }
}
