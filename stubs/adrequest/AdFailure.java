// Stand-in for the Mobile Ads SDK's LoadAdError as the load callbacks receive it.
package adrequest;

public class AdFailure extends p5.k_2 {
    public AdFailure(int code, String message) {
        super(code, message);
    }

    /** The stand-in's only answer: no ad to show. */
    public static AdFailure noFill() {
        return new AdFailure(3, "No ad config.");
    }
}
