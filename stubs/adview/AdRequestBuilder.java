// Stand-in for the Mobile Ads SDK's AdRequest.Builder under the name the theme screens use.
package adview;

public class AdRequestBuilder extends adrequest.AdRequestBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
