// Stand-in for the Mobile Ads SDK's AdRequest under the name the theme screens use.
package adview;

public class AdLoadListener extends adrequest.AdLoadListener {
    public AdLoadListener(adrequest.AdRequestBuilder builder) {
        super(builder);
    }
}
