// Stand-in for the Mobile Ads SDK's AdRequest, built from its builder.
package adrequest;

public class AdLoadListener {
    public final AdRequestBuilder builder;

    public AdLoadListener(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
