/*
 * Handles view clicks for Wallpaper_Minscrenvew, with the action chosen by the mode given at
 * construction. Mode 0 opens the slideshow list, 1 opens this app's Play Store page, 2 opens a
 * Play Store publisher search, and any other value sends a plain-text share intent with a download
 * link. The first three check network availability first and show a short toast when offline.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Minscrenvew;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Wallpaper_Minscrenvew activity;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (Wallpaper_MyApplication.isNetworkAvailable(this.activity)) {
                    Wallpaper_Minscrenvew minscrenvew = this.activity;
                    minscrenvew.startActivity(new Intent(minscrenvew, Wallpaper_ListDesignSlideshow.class));
                    // Finishing removes this screen from the back stack, so Back from the
                    // slideshow list does not return here.
                    this.activity.finish();
                    return;
                }
                // Toast duration 0 is LENGTH_SHORT; 1, used further down, is LENGTH_LONG.
                Toast.makeText(this.activity.getApplicationContext(), "Please connect internet first..!", 0).show();
                return;
            case 1:
                if (Wallpaper_MyApplication.isNetworkAvailable(this.activity.getApplicationContext())) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
                        this.activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this.activity, "Can't open Google Play", 0).show();
                        return;
                    }
                }
                Toast.makeText(this.activity, "Please connect internet connection first..!", 0).show();
                return;
            case 2:
                try {
                    if (Wallpaper_MyApplication.isNetworkAvailable(this.activity.getApplicationContext())) {
                        // If no installed app handles the market: scheme, startActivity throws
                        // ActivityNotFoundException, which is answered with a long toast. Any
                        // other exception in this branch is dropped by the outer catch without
                        // feedback.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example+Studio"));
                        try {
                            this.activity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this.activity, "You don't have Google Play installed", 1).show();
                            return;
                        }
                    }
                    Toast.makeText(this.activity, "Please connect internet connection first..!", 0).show();
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                try {
                    // Sharing needs no network check. The text combines the app_name string with a
                    // store link built from this package name, and any failure is ignored.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", "Get free : " + this.activity.getString(R.string.app_name) + " at here click the below link to download this app: \n\n\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                    intent.setType("text/plain");
                    this.activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    public MenuClickListener(Wallpaper_Minscrenvew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
