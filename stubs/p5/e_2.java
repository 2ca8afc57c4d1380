// Stand-in for the Mobile Ads SDK's AdRequest.Builder under the name the preview screens use.
package p5;

public class e_2 extends adrequest.AdRequestBuilder {
    public e_2(int kind) {
        super(kind);
    }
}
