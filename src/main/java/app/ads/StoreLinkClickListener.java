/*
 * Click handler that, depending on action, either finishes every activity in the current task's
 * affinity or opens the store page for the running app.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.LadyLoad_Wallpaper.Wallpaper_AllProductsActivity;

public final class StoreLinkClickListener implements View.OnClickListener {
    // 0 closes the app, any other value opens the store page
    public final int action;
    public final Wallpaper_AllProductsActivity activity;

    public StoreLinkClickListener(Wallpaper_AllProductsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.finishAffinity();
                return;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The id comes from getPackageName, so the link always names the app that is
                // running. startActivity throws ActivityNotFoundException if no app can handle the
                // VIEW intent.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
                this.activity.startActivity(intent);
                return;
        }
    }
}
