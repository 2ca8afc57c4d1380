// Stand-in for the Mobile Ads SDK's AdRequest under the name the photo picker uses.
package ads;

public class AdLoadListener extends adrequest.AdLoadListener {
    public AdLoadListener(adrequest.AdRequestBuilder builder) {
        super(builder);
    }
}
