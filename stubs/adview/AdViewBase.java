// Stand-in for the Mobile Ads SDK's BaseAdView under the name the theme screens use: the empty banner view.
package adview;

import android.content.Context;

public class AdViewBase extends ads.BannerAdView {
    public AdViewBase(Context context) {
        super(context);
    }
}
