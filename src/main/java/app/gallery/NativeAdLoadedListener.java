/*
 * Receives a loaded native ad through k and places it in a FrameLayout on the list screen. Mode 0
 * stores the ad on the activity, fills a new ad view, replaces the container's content and pins
 * the container near the top. Any other mode fills a padded ad view, adds it next to whatever the
 * container already holds, and pins the container 40% of the way down the screen. All sizes come
 * from the activity's static screenWidth and screenHeight, so those must be set before an ad
 * arrives.
 */
package app.gallery;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.uo;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

/**
 * Shows a loaded native ad in the container. Mode 0 fills the width near the top; any other mode
 * pads the ad and places it lower.
 */
public final class NativeAdLoadedListener implements f6.b_2 {
    // 0: ad fills the container near the top; otherwise: padded ad placed lower in the container
    public final int mode;
    public final Wallpaper_ListDesignSlideshow activity;
    public final FrameLayout container;

    public NativeAdLoadedListener(Wallpaper_ListDesignSlideshow activity, FrameLayout container, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.container = container;
    }

    /**
     * Any exception while inflating or laying out is swallowed, so a failure can leave the
     * container unchanged or only partly set up.
     */
    @Override public final void k(uo ad) {
        int mode = this.mode;
        Wallpaper_ListDesignSlideshow activity = this.activity;
        FrameLayout container = this.container;
        switch (mode) {
            case 0: {
                try {
                    // The ad is stored before inflating, so the activity keeps it even if a later
                    // step throws and the exception is swallowed.
                    activity.nativeAdInfo = ad;
                    // The view is inflated with a null parent, so it is added below without params
                    // and takes FrameLayout's defaults, which match the parent in both directions.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    Wallpaper_ListDesignSlideshow.populateNativeAd(ad, adView);
                    // Mode 0 clears the container first so only the newest ad is shown. The
                    // default branch appends without clearing.
                    container.removeAllViews();
                    container.addView(adView);
                    // Only mode 0 sets the container's background colour; the other mode leaves it
                    // as it was.
                    container.setBackgroundColor(Color.parseColor("#01021b"));

                    // These params replace the container's own params: full width, height taken
                    // from the content, centred at the top. Gravity and topMargin act only while
                    // the container's parent lays out FrameLayout params.
                    FrameLayout.LayoutParams containerLayoutParams =
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                            );

                    containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

                    // The margin scales with screen width; a 1080 px wide screen gives (int) 151.2
                    // = 151 px.
                    containerLayoutParams.topMargin = (int)(Wallpaper_ListDesignSlideshow.screenWidth * 0.14f);

                    container.setLayoutParams(containerLayoutParams);
                } catch (Exception ignored) {
                } return;
            }
            default: {
                try {
                    NativeAdView adView2 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    // This branch fills the view through populateUnifiedAd and does not keep the
                    // ad on the activity.
                    Wallpaper_ListDesignSlideshow.populateUnifiedAd(ad, adView2);
                    // The width is fixed to the screen width rather than MATCH_PARENT, so it does
                    // not follow the container.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Inside the container the ad view is centred horizontally and pinned to the
                    // top.
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    adView2.setLayoutParams(layoutParams);
                    container.addView(adView2);

                    // Padding is 0.5% of screen height on every side; 2400 px gives 12 px.
                    int padding = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.005);
                    adView2.setPadding(padding, padding, padding, padding);

                    // The container also gets a fixed screen width, so the container and the ad
                    // view end up the same width.
                    FrameLayout.LayoutParams containerLayoutParams =
                            new FrameLayout.LayoutParams(
                                    Wallpaper_ListDesignSlideshow.screenWidth,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                            );

                    containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

                    // The top edge is 40% down the screen; 2400 px high gives 960 px.
                    containerLayoutParams.topMargin = (int)(Wallpaper_ListDesignSlideshow.screenHeight * 0.4);

                    container.setLayoutParams(containerLayoutParams);
                } catch (Exception ignored) {
                } return;
            }
        }
    }
}
