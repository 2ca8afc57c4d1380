// Stand-in for the Mobile Ads SDK's banner AdView: an empty view whose every load answers "no ad"
// to its listener, later on the main thread as the SDK does.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public String adUnitId;
    public p5.g_2 adSize;
    public p5.b_2 adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * Setting again just replaces the value here, while the SDK's AdView throws
     * IllegalStateException when its ad unit id or size is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(p5.g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(p5.b_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(adrequest.AdLoadListener request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.b(adrequest.AdFailure.noFill());
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
    }
}
