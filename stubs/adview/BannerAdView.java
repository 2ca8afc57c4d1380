// Stand-in for the Mobile Ads SDK's AdView under the name the theme screens use: the empty banner view.
package adview;

import android.content.Context;

public class BannerAdView extends AdViewBase {
    public BannerAdView(Context context) {
        super(context);
    }
}
