/*
 * Adapts a list of AdConfig entries to RecyclerView cells for the slideshow screen. The category
 * of each entry picks a view type in c. f builds the holder's views in code, with sizes taken from
 * the static screen dimensions. e binds a holder by loading a local live-wallpaper thumbnail, a
 * remote image for "my_ad" entries, or nothing for "color" and "ad" entries. Native ad cells take
 * their content from the static cachedNativeAd at the moment the holder is created. Both slideshow
 * and items are assigned from outside and read on every call.
 */
package app.gallery;

import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.effects.EffectStorage;

import ads.AdConstants;
import ads.AdEntry;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.uo;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;

import j1.f1_2;
import j1.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class SlideshowAdapter extends g0_2 {
    /**
     * Passed to every image load call, used as the context for views built in f, and supplies the
     * inflater for the native ad layout.
     */
    public Wallpaper_ListDesignSlideshow slideshow;
    /**
     * Backing list: its size is the item count, and each entry's category selects the view type.
     */
    public List<AdConfig> items;

    @Override // j1.g0_2
    public final int a() {
        return this.items.size();
    }

    /**
     * Maps category to view type: "ad" is 1, "no_ad" is 5, "color" is 2, "my_ad" is 4, and
     * anything else is 0. Only 1 and 5 get their own layout in f; 0, 2 and 4 share the thumbnail
     * layout. A null category throws NullPointerException at the first equals call.
     */
    @Override // j1.g0_2
    public final int c(int position) {
        this.items.get(position);
        if (this.items.get(position).category.equals("ad")) {
            return 1;
        }
        if (this.items.get(position).category.equals("no_ad")) {
            return 5;
        }
        if (this.items.get(position).category.equals("color")) {
            return 2;
        }
        return this.items.get(position).category.equals("my_ad") ? 4 : 0;
    }

    /**
     * Binds the item at position into a holder made by f.
     */
    @Override // j1.g0_2
    public final void e(f1_2 holder, final int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        Wallpaper_ListDesignSlideshow slideshow = this.slideshow;
        // An out-of-range position clears the thumbnail image and hands a wrapper of it to
        // requestManager instead of binding any data.
        if (position < 0 || position > this.items.size() - 1) {
            wallpaperViewHolder.thumbnail.setImageBitmap(null);
            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.g(slideshow);
            ImageView imageView = wallpaperViewHolder.thumbnail;
            requestManager.g(new com.bumptech.glide.m_2(imageView));
            imageView.setImageDrawable(null);
            return;
        }
        // Color and ad entries are left as f built them. f assigns thumbnail, placeholder and
        // extraIcon only outside its view-type-1 branch.
        if (!this.items.get(position).category.equals("color") && !this.items.get(position).category.equals("ad")) {
            if (this.items.get(position).category.equals("my_ad")) {
                // A my_ad entry with no pending ads falls through and is bound like an ordinary
                // wallpaper below.
                ArrayList pendingAds = AdConstants.pendingAds;
                if (pendingAds.size() > 0) {
                    // Positions wrap around the pending ads: with 3 pending ads, position 7 uses
                    // ad 1.
                    int adIndex = position % pendingAds.size();
                    if (adIndex < pendingAds.size()) {
                        if (position < 0 && position > this.items.size() - 1) {
                            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.g(slideshow);
                            ImageView imageView = wallpaperViewHolder.thumbnail;
                            requestManager.g(new com.bumptech.glide.m_2(imageView));
                            return;
                        }
                        String fileName = ((AdEntry) pendingAds.get(adIndex)).fileName;
                        // The image URL joins the decrypted base, the AD_LIST folder and the ad's
                        // file name.
                        String str = Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) + "/public_html/android_ads/AD_LIST/" + fileName;
                        com.bumptech.glide.b_2.g(slideshow).n(str).w(new b3.g_2()).A(wallpaperViewHolder.thumbnail);
                        CardView cardView = wallpaperViewHolder.card;
                        // Click mode 1 carries the ad index, not the list position.
                        cardView.setOnClickListener(new WallpaperClickListener(this, adIndex, 1));
                    }
                    return;
                }
            }
            // Label "1" shows the new tag and "2" the hot tag. Any other label, including null,
            // hides extraIcon with INVISIBLE (4), which keeps its space.
            if (this.items.get(position).label != null && this.items.get(position).label.equals("1")) {
                com.bumptech.glide.b_2.g(slideshow).m(Uri.parse("file:///android_asset/icon/newtags.png")).A(wallpaperViewHolder.extraIcon);
                wallpaperViewHolder.extraIcon.setVisibility(0);
            } else if (this.items.get(position).label != null && this.items.get(position).label.equals("2")) {
                com.bumptech.glide.b_2.g(slideshow).m(Uri.parse("file:///android_asset/icon/hottags.png")).A(wallpaperViewHolder.extraIcon);
                wallpaperViewHolder.extraIcon.setVisibility(0);
            } else {
                wallpaperViewHolder.extraIcon.setVisibility(4);
            }
            // Click mode 0 carries the list position.
            wallpaperViewHolder.card.setOnClickListener(new WallpaperClickListener(this, position, 0));
            b3.a_2 options = new b3.g_2();
            v2.n_2 strategy = v2.o_2.a;
            options.k(strategy, new v2.v_2(), true);
            ImageView thumbnail = wallpaperViewHolder.thumbnail;
            // Holders are recycled, so the previous image is cleared and the grey placeholder is
            // shown before the new load starts.
            thumbnail.setImageBitmap(null);
            thumbnail.setImageDrawable(null);
            wallpaperViewHolder.placeholder.setVisibility(0);
            b3.a_2 loadOptions = new b3.g_2();
            loadOptions.k(strategy, new v2.v_2(), true);
            try {
                // The path comes from the item's category and kind through EffectStorage, and the
                // listener receives the holder and position. Any exception from building or
                // starting the load is caught and dropped, which leaves the placeholder showing.
                com.bumptech.glide.b_2.g(slideshow).e().D(EffectStorage.getLiveWallpaperPath(this.items.get(position).category, this.items.get(position).kind))
                        .w(loadOptions).C(new ImageLoadListener(this, wallpaperViewHolder, position)).F(Integer.MIN_VALUE, Integer.MIN_VALUE);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Builds a holder for viewType entirely in code inside the inflated
     * wallpaper_xml_item_frameone wrapper. Every size is a fraction of the static screen width or
     * height, read when the holder is created.
     */
    @Override // j1.g0_2
    public final f1_2 f(RecyclerView recyclerView, int viewType) {
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.wallpaper_xml_item_frameone, recyclerView, false);
        WallpaperViewHolder wallpaperViewHolder = new WallpaperViewHolder(itemView);
        FrameLayout wrapper = (FrameLayout) itemView.findViewById(R.id.wallpaper_wallpaper_layout_item);
        wallpaperViewHolder.wrapper = wrapper;
        Wallpaper_ListDesignSlideshow slideshow = this.slideshow;
        // The card fills the wrapper (-1 is MATCH_PARENT) and is centered (gravity 17). Its corner
        // radius is 4% of the screen width, e.g. 43 px on a 1080 px screen, and 2% (21 px) for ad
        // cells.
        CardView cardView = new CardView(slideshow, null);
        wallpaperViewHolder.card = cardView;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        cardView.setLayoutParams(layoutParams);
        wrapper.addView(cardView);
        cardView.setRadius((int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.04));
        cardView.setCardBackgroundColor(0);
        if (viewType == 1) {
            cardView.setRadius((int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.02));
            // Whether an ad cell shows anything is decided once, when the holder is created.
            // Without a cached native ad it collapses to zero height. With one it spans 98% of the
            // width (1058 of 1080 px) and wraps its content height (-2).
            if (Wallpaper_ListDesignSlideshow.cachedNativeAd == null) {
                wrapper.getLayoutParams().width = Wallpaper_ListDesignSlideshow.screenWidth / 3;
                wrapper.getLayoutParams().height = 0;
            } else {
                wrapper.getLayoutParams().width = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.98);
                wrapper.getLayoutParams().height = -2;
                cardView.getLayoutParams().width = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.98);
                cardView.getLayoutParams().height = -2;
                if (Wallpaper_ListDesignSlideshow.cachedNativeAd != null) {
                    // Each asset view in the inflated ad_unified layout is registered with
                    // NativeAdView, then filled from the cached ad.
                    NativeAdView nativeAdView = (NativeAdView) slideshow.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    f6.c_2 nativeAd = Wallpaper_ListDesignSlideshow.cachedNativeAd;
                    nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
                    nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                    nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                    nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                    nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                    nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                    nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
                    ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.d());
                    // Each optional asset that is null is made INVISIBLE (4) and keeps its space;
                    // otherwise it is made VISIBLE (0) and filled.
                    if (nativeAd.b() == null) {
                        nativeAdView.getBodyView().setVisibility(4);
                    } else {
                        nativeAdView.getBodyView().setVisibility(0);
                        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
                    }
                    if (nativeAd.c() == null) {
                        nativeAdView.getCallToActionView().setVisibility(4);
                    } else {
                        nativeAdView.getCallToActionView().setVisibility(0);
                        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.c());
                    }
                    to icon = ((uo) nativeAd).c;
                    // A missing icon is set to GONE (8) instead, so it takes no space.
                    if (icon == null) {
                        nativeAdView.getIconView().setVisibility(8);
                    } else {
                        ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.b);
                        nativeAdView.getIconView().setVisibility(0);
                    }
                    if (nativeAd.e() == null) {
                        nativeAdView.getPriceView().setVisibility(4);
                    } else {
                        nativeAdView.getPriceView().setVisibility(0);
                        ((TextView) nativeAdView.getPriceView()).setText(nativeAd.e());
                    }
                    if (nativeAd.g() == null) {
                        nativeAdView.getStoreView().setVisibility(4);
                    } else {
                        nativeAdView.getStoreView().setVisibility(0);
                        ((TextView) nativeAdView.getStoreView()).setText(nativeAd.g());
                    }
                    if (nativeAd.f() == null) {
                        nativeAdView.getStarRatingView().setVisibility(4);
                    } else {
                        ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.f().floatValue());
                        nativeAdView.getStarRatingView().setVisibility(0);
                    }
                    if (nativeAd.a() == null) {
                        nativeAdView.getAdvertiserView().setVisibility(4);
                    } else {
                        ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.a());
                        nativeAdView.getAdvertiserView().setVisibility(0);
                    }
                    // setNativeAd comes after every asset view is registered and filled. The
                    // card's earlier children are removed so it holds only the ad view.
                    nativeAdView.setNativeAd(nativeAd);
                    cardView.removeAllViews();
                    cardView.addView(nativeAdView);
                }
            }
        } else {
            // View type 5 collapses the wrapper to zero height, though its card is still built at
            // full cell size. Types 0, 2 and 4 get a 9:16 cell a third of the screen wide, e.g.
            // 360 by 640 px on a 1080 px screen.
            if (viewType == 5) {
                wrapper.getLayoutParams().width = Wallpaper_ListDesignSlideshow.screenWidth / 3;
                wrapper.getLayoutParams().height = 0;
            } else {
                wrapper.getLayoutParams().width = Wallpaper_ListDesignSlideshow.screenWidth / 3;
                wrapper.getLayoutParams().height = (int) ((Wallpaper_ListDesignSlideshow.screenWidth * 1.7777778f) / 3.0f);
            }
            cardView.getLayoutParams().width = Wallpaper_ListDesignSlideshow.screenWidth / 3;
            cardView.getLayoutParams().height = (int) ((Wallpaper_ListDesignSlideshow.screenWidth * 1.7777778f) / 3.0f);
            // The overlay frame draws children in the order they are added. The grey placeholder
            // therefore lies under the thumbnail, which lies under the badge and the tag icon.
            FrameLayout frameLayout = new FrameLayout(slideshow);
            wallpaperViewHolder.overlay = frameLayout;
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth / 3, (int) ((Wallpaper_ListDesignSlideshow.screenWidth * 1.7777778f) / 3.0f));
            layoutParams2.gravity = 17;
            frameLayout.setLayoutParams(layoutParams2);
            cardView.addView(frameLayout);
            new Random().nextInt(6);
            ImageView imageView = new ImageView(slideshow);
            wallpaperViewHolder.placeholder = imageView;
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth / 3, (int) ((Wallpaper_ListDesignSlideshow.screenWidth * 1.7777778f) / 3.0f));
            // Gravity 49 is top edge, centered horizontally.
            layoutParams3.gravity = 49;
            imageView.setBackgroundColor(Color.parseColor("#313131"));
            imageView.setLayoutParams(layoutParams3);
            frameLayout.addView(imageView);
            frameLayout.setVisibility(0);
            int stripWidth = Wallpaper_ListDesignSlideshow.screenWidth / 3;
            // A bottom strip (gravity 80), a third of the width wide and 4% of the screen height
            // tall (e.g. 76 px of 1920), is added to the card after the overlay, so it draws on
            // top.
            int stripHeight = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.04d);
            FrameLayout frameLayout2 = new FrameLayout(slideshow);
            FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(stripWidth, stripHeight);
            layoutParams4.leftMargin = 0;
            layoutParams4.bottomMargin = 0;
            layoutParams4.gravity = 80;
            frameLayout2.setLayoutParams(layoutParams4);
            cardView.addView(frameLayout2);
            ImageView imageView2 = new ImageView(slideshow);
            wallpaperViewHolder.thumbnail = imageView2;
            FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth / 3, (int) ((Wallpaper_ListDesignSlideshow.screenWidth * 1.7777778f) / 3.0f));
            layoutParams5.gravity = 49;
            imageView2.setLayoutParams(layoutParams5);
            frameLayout.addView(imageView2);
            ImageView imageView3 = new ImageView(slideshow);
            wallpaperViewHolder.premiumBadge = imageView3;
            // The premium badge is a square 5% of the width, pinned bottom-right (gravity 85) with
            // 2% margins, e.g. 54 px with 21 px margins on a 1080 px screen. Its image is loaded,
            // but it starts INVISIBLE.
            int badgeSize = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.05d);
            FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(badgeSize, badgeSize);
            layoutParams6.gravity = 85;
            int badgeMargin = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.02d);
            layoutParams6.bottomMargin = badgeMargin;
            layoutParams6.rightMargin = badgeMargin;
            imageView3.setLayoutParams(layoutParams6);
            frameLayout.addView(imageView3);
            com.bumptech.glide.b_2.g(slideshow).m(Uri.parse("file:///android_asset/icon_menu/primumicons.png")).A(imageView3);
            imageView3.setVisibility(4);
            ImageView imageView4 = new ImageView(slideshow);
            wallpaperViewHolder.extraIcon = imageView4;
            // The tag icon is a square 12% of the width at top-left (gravity 51), hidden until e
            // sets a label tag.
            int tagSize = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.12d);
            FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(tagSize, tagSize);
            layoutParams7.gravity = 51;
            imageView4.setLayoutParams(layoutParams7);
            frameLayout.addView(imageView4);
            imageView4.setVisibility(4);
        }
        return wallpaperViewHolder;
    }
}
