// Stand-in for the Mobile Ads SDK's AdRequest under the name the start screens use.
package ads;

public class AdRequestParams extends adrequest.AdLoadListener {
    public AdRequestParams(adrequest.AdRequestBuilder builder) {
        super(builder);
    }
}
