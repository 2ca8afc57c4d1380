// Stand-in for the Mobile Ads SDK's AdRequest.Builder (the int is the merged class's kind; callers pass 4).
package adrequest;

public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
