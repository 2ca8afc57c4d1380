// Stand-in for the Mobile Ads SDK's AdView under the name the preview screens use: an empty banner.
package p5;

import android.content.Context;

public class h_2 extends ads.BannerAdView {
    public h_2(Context context) {
        super(context);
    }

    /** loadAd: answers "no ad". */
    public void b(f_2 request) {
        loadAd(request);
    }
}
