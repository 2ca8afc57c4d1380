// Stand-in for the Mobile Ads SDK's NativeAd under its readable getter names.
package nativeads;

public abstract class NativeAdInfo extends f6.c_2 {
    public String getHeadline() {
        return d();
    }

    public String getBody() {
        return b();
    }

    public String getCallToAction() {
        return c();
    }

    public String getPrice() {
        return e();
    }

    public String getStore() {
        return g();
    }

    public Double getStarRating() {
        return f();
    }

    public String getAdvertiser() {
        return a();
    }
}
