/*
 * Click handler for a two-tab switch on the slideshow screen. Each click repaints the two tab
 * cards, empties pendingList, and calls refreshList and slideshowAdapter.d(). It then stores the
 * tab's number in the static AdConstants.showCount before calling loadAllAds: mode 0 stores 1 and
 * any other mode stores 2.
 */
package app.gallery;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import ads.AdConstants;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final Wallpaper_ListDesignSlideshow slideshow;
    public final CardView leftCard;
    public final TextView leftText;
    public final CardView rightCard;
    public final TextView rightText;

    public TabClickListener(Wallpaper_ListDesignSlideshow slideshow, CardView leftCard, TextView leftText, CardView rightCard, TextView rightText, int mode) {
        this.mode = mode;
        this.slideshow = slideshow;
        this.leftCard = leftCard;
        this.leftText = leftText;
        this.rightCard = rightCard;
        this.rightText = rightText;
    }

    @Override
    public final void onClick(View view) {
        Wallpaper_ListDesignSlideshow slideshow = this.slideshow;
        TextView rightText = this.rightText;
        CardView rightCard = this.rightCard;
        TextView leftText = this.leftText;
        CardView leftCard = this.leftCard;
        switch (this.mode) {
            // Both branches paint the same colors: the left card dark with light-gray text, and
            // the right card light with dark text. Which tab looks selected therefore depends on
            // which cards and texts the caller passes, not on mode.
            case 0:
                leftCard.setCardBackgroundColor(Color.parseColor("#282828"));
                leftText.setTextColor(Color.parseColor("#b3bcc5"));
                rightCard.setCardBackgroundColor(Color.parseColor("#ebebeb"));
                rightText.setTextColor(Color.parseColor("#282828"));
                // The list is cleared, refreshList() runs and the adapter is reset before showCount
                // changes, so loadAllAds runs last with the new count.
                slideshow.pendingList.clear();
                slideshow.refreshList();
                slideshow.slideshowAdapter.d();
                // showCount is static, so the value set here stays in place for every later reader
                // after this screen goes away.
                AdConstants.showCount = 1;
                slideshow.loadAllAds();
                return;
            default:
                leftCard.setCardBackgroundColor(Color.parseColor("#282828"));
                leftText.setTextColor(Color.parseColor("#b3bcc5"));
                rightCard.setCardBackgroundColor(Color.parseColor("#ebebeb"));
                rightText.setTextColor(Color.parseColor("#282828"));
                slideshow.pendingList.clear();
                slideshow.refreshList();
                slideshow.slideshowAdapter.d();
                // Any mode other than 0 selects count 2.
                AdConstants.showCount = 2;
                slideshow.loadAllAds();
                return;
        }
    }
}
