/*
 * Handles taps for three kinds of host, picked by kind: 0 for a wallpaper grid cell, 1 for a
 * pending ad entry, and any other value for a host from the Material date-picker package. For a
 * grid cell it first clears the source_face folder. It then shows a toast, opens the download
 * dialog, builds a watch-an-ad premium dialog or starts the live or video preview, depending on
 * the item's category, link, extra and downloaded state. Ad entries open their Play Store page,
 * and the date-picker branch passes a range-clamped month to the picker. kind must match the
 * host's runtime type, because case 0 and the default case cast outside any try.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.oc1;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewLiveWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;

import ads.AdConstants;
import ads.AdEntry;
import app.effects.EffectStorage;
import app.listeners.ApplyTextClickListener;
import j1.g0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and therefore the type host is cast to: SlideshowAdapter for 0
     * and 1, the date-picker class for anything else.
     */
    public final int kind;
    public final g0_2 host;
    /**
     * Index into gridItems for kind 0 and into AdConstants.pendingAds for kind 1; for the date
     * picker it is the value handed to o_2.e.
     */
    public final int position;

    public WallpaperClickListener(g0_2 host, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String source;
        Intent intent;
        switch (this.kind) {
            case 0:
                SlideshowAdapter gridAdapter = (SlideshowAdapter) this.host;
                // The adapter's activity, used as the Context for the dialog, preferences, toast
                // and intents.
                Wallpaper_ListDesignSlideshow slideshow = gridAdapter.slideshow;
                // The source_face folder is passed to deleteRecursively and the directories are
                // recreated before any check, so this runs even for out-of-range positions and
                // color items.
                File face = new File(oc1.j(EffectStorage.baseDir, "/source_face"));
                com.bumptech.glide.e_2.deleteRecursively(face);
                EffectStorage.createDirectories();
                ArrayList items = Wallpaper_ListDesignSlideshow.gridItems;
                int position = this.position;
                // Only positions below the static gridItems size go on; larger ones end the tap
                // after the folder reset.
                if (position < items.size()) {
                    // A "color" category shows a short toast and stops there; for other items a
                    // null static AdConfig.adCode means nothing happens.
                    if (((AdConfig) items.get(position)).category.equals("color")) {
                        Toast.makeText(slideshow, "Can't connect! Please check you connect internet", Toast.LENGTH_SHORT).show();
                    } else if (AdConfig.adCode != null) {
                        source = ((AdConfig) items.get(position)).category;
                        // The wallpaper is not downloaded yet
                        if (!com.bumptech.glide.e_2.fileExists(EffectStorage.getSourceEffectPath(source) + "/infor.txt")) {
                            // The bought flag comes from private shared preferences named after
                            // the package, keyed by the item's category and defaulting to false.
                            boolean buyed = slideshow.getSharedPreferences(slideshow.getPackageName(), 0).getBoolean(((AdConfig) items.get(position)).category, false);
                            // Free items (link other than "2") and bought premium items go to the
                            // download dialog; only link "2" with no bought flag reaches the
                            // premium dialog. Both branches set previewType and previewSourceLink
                            // first. Example: link "2" with bought true opens the download dialog.
                            if (!((AdConfig) items.get(position)).link.equals("2") || buyed) {
                                Wallpaper_ListDesignSlideshow.previewType = ((AdConfig) items.get(position)).extra;
                                Wallpaper_ListDesignSlideshow.previewSourceLink = ((AdConfig) items.get(position)).category;
                                slideshow.showDownloadDialog(source);
                            } else {
                                // Locked premium wallpaper: offer to watch an ad to unlock it
                                Wallpaper_ListDesignSlideshow.previewType = ((AdConfig) items.get(position)).extra;
                                Wallpaper_ListDesignSlideshow.previewSourceLink = ((AdConfig) items.get(position)).category;
                                String source2 = ((AdConfig) items.get(position)).category;
                                // Every step sits in one try whose catch is empty: an exception
                                // stops the build, but the already shown dialog keeps whatever
                                // views were added before it.
                                try {
                                    // An earlier premium dialog is dismissed if showing and then
                                    // dropped, so a repeat tap replaces it instead of stacking a
                                    // second one.
                                    if (slideshow.premiumDialog != null) {
                                        if (slideshow.premiumDialog.isShowing()) {
                                            slideshow.premiumDialog.dismiss();
                                        }
                                        slideshow.premiumDialog = null;
                                    }
                                    // Feature 1 is FEATURE_NO_TITLE and ColorDrawable(0) makes the
                                    // window background transparent; the dialog is shown before
                                    // its content is filled, so every later addView fills an
                                    // already visible dialog.
                                    slideshow.premiumDialog = new Dialog(slideshow);
                                    slideshow.premiumDialog.requestWindowFeature(1);
                                    slideshow.premiumDialog.setContentView(R.layout.wallpaper_xml_lyt_rate);
                                    slideshow.premiumDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    slideshow.premiumDialog.show();
                                    // setCancelable(true) lets the back key cancel the dialog.
                                    slideshow.premiumDialog.setCancelable(true);
                                    FrameLayout rootLayout = (FrameLayout) slideshow.premiumDialog.findViewById(R.id.wallpaper_layoutRoot);
                                    View backgroundView = com.bumptech.glide.e_2.k(slideshow, 0, -1);
                                    rootLayout.addView(backgroundView);
                                    // The root is sized from screen width: 80% wide and 40% high,
                                    // centred with gravity 17. Example: width 1080 gives 864 by
                                    // 432.
                                    FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams((int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.8), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.4));
                                    rootParams.gravity = 17;
                                    rootLayout.setLayoutParams(rootParams);
                                    GradientDrawable bgDrawable = new GradientDrawable();
                                    bgDrawable.setColor(Color.parseColor("#6a7d8c"));
                                    backgroundView.setBackground(bgDrawable);
                                    backgroundView.setAlpha(1.0f);
                                    TextView titleText = com.bumptech.glide.e_2.s(slideshow.getApplicationContext(), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.0), (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.01), -2);
                                    // One bold font is loaded from assets per dialog and shared by
                                    // the title and message; Typeface style 1 is BOLD.
                                    Typeface boldFont = Typeface.createFromAsset(slideshow.getAssets(), "fonts/aleobold.otf");
                                    com.bumptech.glide.e_2.R(titleText, slideshow, android.R.style.TextAppearance_Medium);
                                    titleText.setText("Premium Wallpaper..!");
                                    titleText.setTextColor(Color.parseColor("#e4e3e8"));
                                    titleText.setTypeface(boldFont, 1);
                                    titleText.setLetterSpacing(0.05f);
                                    rootLayout.addView(titleText);
                                    View divider = com.bumptech.glide.e_2.l(slideshow, (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.055), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.75), (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.0015));
                                    divider.setBackgroundColor(Color.parseColor("#e4e3e8"));
                                    rootLayout.addView(divider);
                                    TextView messageText = com.bumptech.glide.e_2.s(slideshow.getApplicationContext(), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.0), (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.07), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.69));
                                    messageText.setText("Watch ads to unlock this wallpaper. \nWatch now?");
                                    com.bumptech.glide.e_2.R(messageText, slideshow, android.R.style.TextAppearance_Small);
                                    messageText.setGravity(17);
                                    messageText.setTypeface(boldFont, 1);
                                    messageText.setLetterSpacing(0.03f);
                                    messageText.setTextColor(Color.parseColor("#e4e3e8"));
                                    rootLayout.addView(messageText);
                                    // The Cancel and Watch Now frames get identical arguments
                                    // except the first, which is -0.17 of screen width for Cancel
                                    // and +0.17 for Watch Now; width 1080 gives -183 and 183,
                                    // since the cast truncates toward zero.
                                    FrameLayout cancelLayout = com.bumptech.glide.e_2.m(slideshow, (int) (-Wallpaper_ListDesignSlideshow.screenWidth * 0.17), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.28), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.29), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.1));
                                    rootLayout.addView(cancelLayout);
                                    GradientDrawable cancelBg = new GradientDrawable();
                                    // Both buttons use a corner radius of 1% of screen width, for
                                    // example 10 at width 1080.
                                    cancelBg.setCornerRadius((int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.01));
                                    cancelBg.setColor(Color.parseColor("#d6262a"));
                                    cancelLayout.setBackground(cancelBg);
                                    TextView cancelText = com.bumptech.glide.e_2.r(slideshow.getApplicationContext(), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.0), (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.0));
                                    cancelText.setText("Cancel");
                                    com.bumptech.glide.e_2.R(cancelText, slideshow, android.R.style.TextAppearance_Small);
                                    cancelText.setGravity(17);
                                    cancelText.setTypeface(cancelText.getTypeface(), 1);
                                    cancelText.setLetterSpacing(0.09f);
                                    cancelText.setTextColor(Color.parseColor("#ffffff"));
                                    cancelLayout.addView(cancelText);
                                    FrameLayout watchLayout = com.bumptech.glide.e_2.m(slideshow, (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.17), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.28), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.29), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.1));
                                    rootLayout.addView(watchLayout);
                                    GradientDrawable watchBg = new GradientDrawable();
                                    watchBg.setColor(Color.parseColor("#0ac001"));
                                    watchBg.setCornerRadius((int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.01));
                                    watchLayout.setBackground(watchBg);
                                    TextView watchText = com.bumptech.glide.e_2.r(slideshow.getApplicationContext(), (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.0), (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.0));
                                    watchText.setText("Watch Now");
                                    com.bumptech.glide.e_2.R(watchText, slideshow, android.R.style.TextAppearance_Small);
                                    watchText.setGravity(17);
                                    watchText.setTypeface(cancelText.getTypeface(), 1);
                                    watchText.setLetterSpacing(0.09f);
                                    watchText.setTextColor(Color.parseColor("#ffffff"));
                                    watchLayout.addView(watchText);
                                    // Cancel gets SlideshowClickListener with kind 1, and Watch
                                    // Now gets an ApplyTextClickListener carrying source2, the
                                    // item's category.
                                    cancelLayout.setOnClickListener(new SlideshowClickListener(slideshow, 1));
                                    watchLayout.setOnClickListener(new ApplyTextClickListener(1, slideshow, source2));
                                } catch (Exception ignored) {}
                            }
                        } else if (!slideshow.previewOpen) {
                            // previewOpen is set before anything starts, so later taps are ignored
                            // until it is cleared, which nothing in this class does; it is set
                            // even when the update dialog opens instead of a preview.
                            slideshow.previewOpen = true;
                            // extra "1" opens the live preview, "2" the video preview, and any
                            // other value the update dialog.
                            if (((AdConfig) items.get(position)).extra.equals("1")) {
                                intent = new Intent(slideshow, Wallpaper_PreviewLiveWallPapertActivity.class);
                                // The category string goes to either preview activity as the
                                // source_link extra.
                                intent.putExtra("source_link", source);
                                slideshow.startActivity(intent);
                            } else if (((AdConfig) items.get(position)).extra.equals("2")) {
                                intent = new Intent(slideshow, Wallpaper_PreviewVideoWallPapertActivity.class);
                                intent.putExtra("source_link", source);
                                slideshow.startActivity(intent);
                            } else {
                                slideshow.showUpdateDialog();
                            }
                        }
                    }
                }
                break;
            case 1:
                // The whole ad branch is in a try, so an out-of-range position, a null type or a
                // failed startActivity is swallowed.
                try {
                    SlideshowAdapter slideshow2 = (SlideshowAdapter) this.host;
                    int position2 = this.position;
                    // pendingAds is a static list, so position indexes shared state rather than
                    // anything held by the adapter.
                    ArrayList entries = AdConstants.pendingAds;
                    if (((AdEntry) entries.get(position2)).type.equals("video")) {
                        Wallpaper_ListDesignSlideshow.gridItems.size();
                    } else if (!"".equals(((AdEntry) entries.get(position2)).packageName)) {
                        // Non-video entries with a non-empty packageName open an ACTION_VIEW
                        // intent for that package's Play Store details page through the adapter's
                        // activity; an empty name opens nothing.
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + ((AdEntry) entries.get(position2)).packageName));
                        slideshow2.slideshow.startActivity(intent);
                    }
                } catch (Exception ignored) {}
                break;
            default:
                // Here host must be the date-picker holder; its d field yields the picker, whose
                // q0 holds the start and end months used below.
                com.google.android.material.datepicker.x_2 dateViewHolder = (com.google.android.material.datepicker.x_2) this.host;
                com.google.android.material.datepicker.o_2 selectedMonth = com.google.android.material.datepicker.o_2.e(this.position, dateViewHolder.d.r0.w);
                com.google.android.material.datepicker.k_2 picker = dateViewHolder.d;
                com.google.android.material.datepicker.c_2 calendarConstraints = picker.q0;
                com.google.android.material.datepicker.o_2 monthStart = calendarConstraints.v;
                Calendar startDate = monthStart.v;
                // Calendar.compareTo compares instants, so a month equal to either bound is kept.
                // The end is checked only when the start check passes, so a value before the start
                // never reaches it.
                Calendar start = selectedMonth.v;
                // Clamp the chosen month into the allowed range
                if (start.compareTo(startDate) < 0) {
                    selectedMonth = monthStart;
                } else {
                    com.google.android.material.datepicker.o_2 monthEnd = calendarConstraints.w;
                    if (start.compareTo(monthEnd.v) > 0) {
                        selectedMonth = monthEnd;
                    }
                }
                picker.K(selectedMonth);
                picker.L(1);
        }
    }
}
