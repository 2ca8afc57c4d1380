// Stand-in for the Mobile Ads SDK's native ad implementation: the assets of a loaded ad (none is ever loaded) and its icon c.
package com.google.android.gms.internal.ads;

import nativeads.NativeAdInfo;

public class uo extends NativeAdInfo {
    public to c;
    public String advertiser, body, callToAction, headline, price, store;
    public Double stars;

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String e() {
        return price;
    }

    @Override
    public Double f() {
        return stars;
    }

    @Override
    public String g() {
        return store;
    }
}
