/*
 * Decides its behaviour from mode at click time, and target and link change meaning with it. In
 * mode 0 they are the activity and its EditText; in every other mode they are the slideshow screen
 * and the wallpaper link.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import ads.AdEventHandler;

/**
 * Mode 0: the change-text screen's apply button returns the field's text ("text") to the caller.
 * Mode 1: "Watch Now" in the list's premium dialog shows the interstitial; only its dismissal
 * unlocks the wallpaper named by link (AdEventHandler kind 1).
 */
public class ApplyTextClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object link;

    public ApplyTextClickListener(int mode, Object target, Object link) {
        this.mode = mode;
        this.target = target;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Activity activity = (Activity) target;
                Intent intent = new Intent();
                intent.putExtra("text", ((EditText) link).getText().toString());
                // finish delivers this result only to a caller that started the screen for a
                // result.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            default: {
                Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) target;
                // Closes the premium dialog first so it is not left showing behind the ad.
                if (slideshow.premiumDialog != null && slideshow.premiumDialog.isShowing()) {
                    slideshow.premiumDialog.dismiss();
                }
                // With no loaded ad nothing more happens, so the wallpaper stays locked.
                if (slideshow.interstitialAd != null) {
                    // The handler receives this listener, so it can reach link once the ad closes.
                    slideshow.interstitialAd.setEventHandler(new AdEventHandler(1, this));
                    slideshow.interstitialAd.show(slideshow);
                }
            }
        }
    }
}
