/*
 * Callback that fills or clears an activity's interstitialAd slot once a load ends: R sets the
 * slot to null and S stores its argument cast to b6.a_2. With mode 0 the slot is the instance
 * field of the Wallpaper_ListDesignSlideshow passed in, so activity must be that type or the cast
 * throws. With any other mode it is the static field of Wallpaper_PreviewLiveWallPapertActivity,
 * and activity goes unused.
 */
package app.gallery;

import android.app.Activity;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewLiveWallPapertActivity;

public final class AdLoadCallback extends r5.a_2 {
    public final int mode;
    public final Activity activity;

    public AdLoadCallback(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void R(p5.k_2 error) {
        switch (this.mode) {
            case 0:
                ((Wallpaper_ListDesignSlideshow) this.activity).interstitialAd = null;
                return;
            default:
                Wallpaper_PreviewLiveWallPapertActivity.interstitialAd = null;
                return;
        }
    }

    /**
     * The inner switch repeats the outer test on the same mode, so mode 0 always reaches the
     * instance field and every other mode the static one. Both casts throw ClassCastException if
     * obj is not a b6.a_2.
     */
    @Override
    public final void S(Object obj) {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                b6.a_2 interstitialAd = (b6.a_2) obj;
                switch (this.mode) {
                    case 0:
                        ((Wallpaper_ListDesignSlideshow) activity).interstitialAd = interstitialAd;
                        return;
                    default:
                        Wallpaper_PreviewLiveWallPapertActivity.interstitialAd = interstitialAd;
                        return;
                }
            default:
                b6.a_2 interstitialAd2 = (b6.a_2) obj;
                switch (this.mode) {
                    case 0:
                        ((Wallpaper_ListDesignSlideshow) activity).interstitialAd = interstitialAd2;
                        return;
                    default:
                        Wallpaper_PreviewLiveWallPapertActivity.interstitialAd = interstitialAd2;
                        return;
                }
        }
    }
}
