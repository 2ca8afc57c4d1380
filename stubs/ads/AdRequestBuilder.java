// Stand-in for the Mobile Ads SDK's AdRequest.Builder under the name the start screens use.
package ads;

public class AdRequestBuilder extends adrequest.AdRequestBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
