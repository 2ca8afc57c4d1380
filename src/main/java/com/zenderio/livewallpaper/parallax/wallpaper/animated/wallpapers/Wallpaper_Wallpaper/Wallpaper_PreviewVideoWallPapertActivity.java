/*
 * Shows a full-screen preview of a live wallpaper: a blurred background image, a rounded card
 * holding a looping video on a TextureView under a phone mockup image, two image buttons and a
 * banner strip. onCreate builds the whole view tree in code and sizes every piece from the display
 * width and height kept in the static screenWidth and screenHeight. Video playback waits for the
 * TextureView's surface callback, which wraps the texture in the surface field and prepares the
 * MediaPlayer from the folder derived from the "source_link" extra. onResume, onPause and
 * onDestroy then start, pause or release that same player, and playState decides what onPause
 * does. A result for request code 18 shows a success dialog on RESULT_OK, or clears
 * AppOpenManager.showAdOnStart and closes the screen on RESULT_CANCELED.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DismissCleanupListener;

import app.compat.o_2;

import b3.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.e_2;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.AppOpenManager;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import app.effects.EffectStorage;

import p5.f_2;
import p5.g_2;
import p5.h_2;

import listeners.ViewClickListener;
import listeners.CompletionListener;
import listeners.PreparedListener;

import common.SoundSetting;

import x2.i_2;

public class Wallpaper_PreviewVideoWallPapertActivity extends o_2 implements TextureView.SurfaceTextureListener{

    /**
     * Read only by onPause: 1 pauses the player, 2 releases it, and 0, which onCreate sets, leaves
     * it untouched.
     */
    public int playState = 0;

    public LinearLayout contentLayout;
    public FrameLayout rootLayout;
    /**
     * Static, so every instance shares them and the last onCreate wins; onActivityResult sizes its
     * dialog from these and relies on onCreate having filled them.
     */
    public static int screenWidth, screenHeight;
    public ScrollView scrollView;
    public FrameLayout cardContainer;
    public CardView cardView;
    /**
     * Copy of the "source_link" extra; when it is null, onSurfaceTextureAvailable gives the player
     * no data source.
     */
    public String sourceLink;
    public MediaPlayer mediaPlayer;
    /**
     * Built from the TextureView's texture when it becomes available and released when it is
     * destroyed; onResume starts playback only while it is non-null.
     */
    public Surface surface;
    /**
     * Holds at most one dialog at a time; a new result dismisses and replaces the old one.
     */
    public Dialog rateDialog;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                try {
                    // An earlier dialog is dismissed before the new one is built, so repeated
                    // results never stack two dialog windows.
                    if (rateDialog != null) {
                        if (rateDialog.isShowing()) {
                            rateDialog.dismiss();
                        }
                        rateDialog = null;
                    }
                    rateDialog = new Dialog(this);
                    rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    rateDialog.setContentView(R.layout.wallpaper_xml_lyt_rate);
                    // A transparent window background lets only the layout's own colors show
                    // around the card.
                    rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    rateDialog.show();
                    rateDialog.setCancelable(true);

                    FrameLayout ratingRootLayout = rateDialog.findViewById(R.id.wallpaper_layoutRoot);
                    View dialogBackgroundImage = e_2.k(Wallpaper_PreviewVideoWallPapertActivity.this, 0, ViewGroup.LayoutParams.MATCH_PARENT);
                    ratingRootLayout.addView(dialogBackgroundImage);
                    // The dialog is sized from screen width only, for example 1080 px wide gives
                    // 648 x 432 px, centered.
                    FrameLayout.LayoutParams rateLayoutParams = new FrameLayout.LayoutParams(
                            (int) (screenWidth * 0.60),
                            (int) (screenWidth * 0.40));
                    rateLayoutParams.gravity = Gravity.CENTER;
                    ratingRootLayout.setLayoutParams(rateLayoutParams);


                    // Solid dark fill for the full-size view added first, so it sits behind the
                    // text and button added later.
                    GradientDrawable drawable3 = new GradientDrawable();
                    drawable3.setColor(Color.parseColor("#1f1d1e"));
                    dialogBackgroundImage.setBackground(drawable3);
                    dialogBackgroundImage.setAlpha(1.0f);

                    TextView SetwallpaperTitle = e_2.s(getApplicationContext(), (int) (screenWidth * 0.00), (int) (screenHeight * 0.00), ViewGroup.LayoutParams.WRAP_CONTENT);
                    e_2.R(SetwallpaperTitle, Wallpaper_PreviewVideoWallPapertActivity.this, android.R.style.TextAppearance_Medium);
                    SetwallpaperTitle.setTextColor(Color.parseColor("#ffffff"));
                    SetwallpaperTitle.setTypeface(null, Typeface.BOLD);
                    SetwallpaperTitle.setLetterSpacing(0.05f);
                    ratingRootLayout.addView(SetwallpaperTitle);


                    FrameLayout lineImage1 = e_2.j(Wallpaper_PreviewVideoWallPapertActivity.this, 0, (int) (screenHeight * 0.15), (int) (screenWidth * 0.75), (int) (screenHeight * 0.0015));
                    lineImage1.setBackgroundColor(Color.parseColor("#ffffff"));


                    TextView messageTextView = e_2.s(getApplicationContext(), (int) (screenWidth * 0.00), (int) (screenHeight * 0.02), ViewGroup.LayoutParams.WRAP_CONTENT);
                    messageTextView.setText("Set Wallpaper Sucessful!");
                    e_2.R(messageTextView, Wallpaper_PreviewVideoWallPapertActivity.this, android.R.style.TextAppearance_Small);
                    messageTextView.setGravity(Gravity.CENTER);
                    messageTextView.setLetterSpacing(0.05f);
                    messageTextView.setTextColor(Color.parseColor("#ffffff"));

                    ratingRootLayout.addView(messageTextView);
                    // Padding is 3% of screen height on every side, for example 70 px on a 2340 px
                    // tall display.
                    int padding = (int) (screenHeight * 0.03);
                    messageTextView.setPadding(padding, padding, padding, padding);


                    FrameLayout buttonLayout = e_2.j(Wallpaper_PreviewVideoWallPapertActivity.this, (int) (screenWidth * 0.00),
                            (int) (screenWidth * 0.05),
                            (int) (screenHeight * 0.12),
                            (int) (screenHeight * 0.035));
                    ratingRootLayout.addView(buttonLayout);
                    GradientDrawable drawable1 = new GradientDrawable();
                    drawable1.setColor(Color.parseColor("#8338ec"));
                    // Corner radius is 1% of screen width, about 10 px at 1080 px.
                    drawable1.setCornerRadius((int) (screenWidth * 0.01));
                    buttonLayout.setBackground(drawable1);

                    TextView buttonTextView = e_2.r(getApplicationContext(), (int) (screenWidth * 0.00), (int) (screenHeight * 0.00));
                    buttonTextView.setText("OK");
                    e_2.R(buttonTextView, Wallpaper_PreviewVideoWallPapertActivity.this, android.R.style.TextAppearance_Small);
                    buttonTextView.setGravity(Gravity.CENTER);
                    buttonTextView.setTypeface(
                            buttonTextView.getTypeface(),
                            Typeface.BOLD);
                    buttonTextView.setLetterSpacing(0.09f);
                    buttonTextView.setTextColor(Color.parseColor("#ffffff"));

                    buttonLayout.addView(buttonTextView);

                    // ViewClickListener is the same type used for the preview buttons, where codes
                    // 0 and 1 are passed; code 2 is reserved for this OK button.
                    buttonLayout.setOnClickListener(new ViewClickListener(this, 2));
                    rateDialog.setOnDismissListener(new DismissCleanupListener(2, this));
                } catch (Exception unused) {
                }
            }
            // A separate check rather than an else; a cancelled result clears the app-open flag
            // before closing this screen.
            if (resultCode == RESULT_CANCELED) {
                AppOpenManager.showAdOnStart = false;
                finish();
            }
        }
    }

    public Wallpaper_PreviewVideoWallPapertActivity activity;
    public TextureView textureView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Window styling failures are printed and ignored so the layout below still gets set.
            Window window = getWindow();
            // Window features must be
            // requested before setContentView, which is why this runs first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(0);
            window.setStatusBarColor(Color.parseColor("#131313"));
            window.setNavigationBarColor(Color.parseColor("#131313"));
        } catch (Exception e5) {
            e5.printStackTrace();
        }

        setContentView(R.layout.wallpaper_xml_main);
        // Orientation is reset to unspecified on every API level except 26, where the manifest
        // setting is kept.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Raw pixel sizes of the default display; every size below is a fraction of these two
        // values.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        rootLayout = findViewById(R.id.wallpaper_layoutRoot);
        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        contentLayout = new LinearLayout(this);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(contentParams);
        rootLayout.addView(contentLayout);

        FrameLayout topLayout = new FrameLayout(this);
        // Both children of contentLayout use MATCH_PARENT height, so the vertical split between
        // them comes from the weights 0.94 and 0.06.
        LinearLayout.LayoutParams topCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.94f);
        topCardParams.gravity = Gravity.TOP;
        topLayout.setLayoutParams(topCardParams);
        contentLayout.addView(topLayout);


        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.06f);
        scrollView = new ScrollView(this);
        scrollView.setLayoutParams(scrollViewParams);
        contentLayout.addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);


        // Made 120% of the screen in each direction, for example 1296 x 2808 px on a 1080 x 2340
        // display, so the blurred image overflows every edge.
        ImageView backgroundImage = e_2.n(Wallpaper_PreviewVideoWallPapertActivity.this, (int) (screenWidth * 1.2), (int) (screenHeight * 1.2));
        rootLayout.addView(backgroundImage);
        // The thumbnail path is the "source_link" folder plus "icon_theme.jpg"; the card image
        // below loads the same path.
        String imagesURL2 = EffectStorage.getLiveWallpaperPath(getIntent().getStringExtra("source_link"), "icon_theme.jpg");
        a_2 options1 = new b3.g_2();
        options1.m(i_2.b, Boolean.TRUE);
        options1.h(200, 356);
        options1.t(
                new b9.a_2(25, 4),
                new v2.h_2()
        );
        ((RequestBuilder) Glide.c(this).d(this)
                .n(imagesURL2)
                .w(options1)
                .i(R.drawable.wallpaper_bgmains)).G()
                .A(backgroundImage);


        activity = this;
        playState = 0;

        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Card container is 70% of screen width and twice as tall: 1080 px gives 756 x 1512 px.
        cardContainer = e_2.l(Wallpaper_PreviewVideoWallPapertActivity.this, (int) (screenHeight * 0.01), (int) (screenWidth * 0.70), (int) ((screenWidth * 0.70) / 0.5));
        rootLayout.addView(cardContainer);
        cardView = new CardView(this, null);
        FrameLayout.LayoutParams cardViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        cardViewParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        cardView.setLayoutParams(cardViewParams);
        // Corner radius is 9% of width, about 97 px at 1080 px.
        cardView.setRadius((int) (screenWidth * 0.09));
        cardView.setElevation((int) (screenWidth * 0.01));
        cardContainer.addView(cardView);

        String imagesURL1 = EffectStorage.getLiveWallpaperPath(getIntent().getStringExtra("source_link"), "icon_theme.jpg");

        ImageView imageView = e_2.n(Wallpaper_PreviewVideoWallPapertActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        a_2 options = new b3.g_2();
        options.t(
                new b9.a_2(25, 1),
                new v2.h_2()
        );
        Glide.c(this).d(this)
                .n(imagesURL1)
                .w(options)
                .A(imageView);

        {
            // Width in dp is pixels divided by density, for example 1080 / 2.75 ≈ 392 dp; that
            // value is passed to g_2.a, whose result becomes adSize.
            Display display1 = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display1.getMetrics(outMetrics);
            adSize = g_2.a(Wallpaper_PreviewVideoWallPapertActivity.this, (int) (outMetrics.widthPixels / outMetrics.density));
        }
        // Spans the full screen width; its height is whatever adSize.b returns, and later layout
        // offsets reuse that height.
        FrameLayout bannerLayout = e_2.i(Wallpaper_PreviewVideoWallPapertActivity.this, (int) (screenHeight * 0.0), screenWidth, adSize.b(Wallpaper_PreviewVideoWallPapertActivity.this));
        rootLayout.addView(bannerLayout);


        adView = new h_2(Wallpaper_PreviewVideoWallPapertActivity.this);
        FrameLayout.LayoutParams contentParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentParams1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        adView.setLayoutParams(contentParams1);
        adView.setAdUnitId(getResources().getString(R.string.id_baner_admob1));
        adView.setAdSize(adSize);
        bannerLayout.addView(adView);
        bannerLayout.setBackgroundColor(Color.parseColor("#131313"));
        // load the banner
        adView.b(new f_2(new p5.e_2(4)));
        // Placeholder text in the same container, half transparent, 2% of screen height from its
        // top.
        TextView adTextView = new TextView(Wallpaper_PreviewVideoWallPapertActivity.this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.topMargin = (int) (screenHeight * 0.02);
        adTextView.setLayoutParams(layoutParams);
        adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        adTextView.setTypeface(adTextView.getTypeface(), Typeface.NORMAL);
        adTextView.setTextColor(Color.parseColor("#ffffff"));

        bannerLayout.addView(adTextView);
        adTextView.setText("Space for Ad. Loading Ad..");
        adTextView.setAlpha(0.5f);


        // Sits 10% of screen height below the banner height; the second button sits only 3% below
        // it, so it is placed above this one.
        int layoutTopMargin = adSize.b(this) + ((int) (screenHeight * 0.10));
        // Width keeps a 1260:170 ratio to height: on a 2340 px display the height is 105 px and
        // the width (1260 * 105.3) / 170 ≈ 780 px.
        ImageView button1 = e_2.o(Wallpaper_PreviewVideoWallPapertActivity.this, layoutTopMargin,
                (int) ((1260 * (screenHeight * 0.045)) / 170),
                (int) (screenHeight * 0.045));
        rootLayout.addView(button1);
        Glide.c(this).d(this).m(Uri.parse("file:///android_asset/icon/setting_screens.png")).A(button1);
        // Codes 0 and 1 tell the shared listener type which of the two buttons was pressed.
        button1.setOnClickListener(new ViewClickListener(Wallpaper_PreviewVideoWallPapertActivity.this, 0));


        int layoutTopMargin1 = adSize.b(this) + ((int) (screenHeight * 0.03));
        ImageView button2 = e_2.o(Wallpaper_PreviewVideoWallPapertActivity.this, layoutTopMargin1,
                (int) ((1260 * (screenHeight * 0.045)) / 170),
                (int) (screenHeight * 0.045));
        rootLayout.addView(button2);
        Glide.c(this).d(this).m(Uri.parse("file:///android_asset/icon/setwallpaper_screens.png")).A(button2);
        button2.setOnClickListener(new ViewClickListener(Wallpaper_PreviewVideoWallPapertActivity.this, 1));


        String link = getIntent().getStringExtra("source_link");
        sourceLink = link;


        if (textureView != null) {
            textureView = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // A fresh player is created here, but it only receives a surface and a source once the
        // texture callback fires.
        mediaPlayer = new MediaPlayer();
        textureView = new TextureView(this);
        // Height matches the card's height, screenWidth * 0.70 / 0.5, and width is that height
        // times 0.5625, a 9:16 frame: 1080 px gives 850 x 1512 px, centered.
        FrameLayout.LayoutParams videoparams1 = new FrameLayout.LayoutParams((int) (((screenWidth * 0.70) / 0.5) * 0.5625), (int) (((screenWidth * 0.70) / 0.5)));
        videoparams1.gravity = Gravity.CENTER;
        textureView.setLayoutParams(videoparams1);
        cardView.addView(textureView);
        // The listener is set after the view joins the card; the available callback arrives once
        // the view is attached and has a texture.
        textureView.setSurfaceTextureListener(this);


        // The mockup is 71% of width and twice as tall, 766 x 1533 px at 1080 px, slightly larger
        // than the card; added after the video, it draws on top of it.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(

                (int) (0.71 * screenWidth),
                (int) ((0.71 * screenWidth) * 18.0 / 9.0));
        params1.leftMargin = 0;
        params1.topMargin = (int) (screenHeight * 0.00);
        params1.gravity = Gravity.CENTER;
        ImageView backgroundImage1 = new ImageView(this);
        backgroundImage1.setLayoutParams(params1);
        Glide.c(this).d(this).m(Uri.parse("file:///android_asset/wallpaper/mockup6.png")).A(backgroundImage1);
        cardView.addView(backgroundImage1);

        getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (playState == 2) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        } catch (Exception e) {
        }

        try {
            if (playState == 1) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            try {
                if (surface != null) {
                    if (SoundSetting.soundEnabled) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    } else {
                        mediaPlayer.setVolume(0.0f, 0.0f);
                    }
                    mediaPlayer.start();
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = new Surface(surface);
        if (sourceLink != null) {
            String videoFilePath = EffectStorage.getSourceEffectPath(sourceLink) + "/video.mp4";
            if (this.surface != null) {
                try {
                    // Reset returns the player to idle so that setting a new data source also
                    // works on a player that was used before.
                    mediaPlayer.reset();
                    mediaPlayer.setSurface(this.surface);
                    mediaPlayer.setDataSource(videoFilePath);
                    // prepare is synchronous, so the source is fully prepared before looping,
                    // volume and the listeners are configured.
                    mediaPlayer.prepare();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(this));

                    // A missing "sound_key" means sound on. The value is cached in
                    // SoundSetting.soundEnabled so onResume can apply it without rereading
                    // preferences.
                    SharedPreferences pref = activity.getSharedPreferences("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper", MODE_PRIVATE);
                    SoundSetting.soundEnabled = pref.getBoolean("sound_key", true);

                    if (!SoundSetting.soundEnabled) {
                        mediaPlayer.setVolume(0.f, 0.f);
                    } else {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                    // The listener is attached after the synchronous prepare has already finished.
                    mediaPlayer.setOnPreparedListener(new PreparedListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The Surface made from the texture is released here; returning true lets the TextureView
        // release the SurfaceTexture.
        if (mediaPlayer != null) {
            // The player is detached first so it stops drawing to the surface before that surface
            // is released.
            mediaPlayer.setSurface(null);
        }
        this.surface.release();
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Created in onCreate; it receives the ad unit id and adSize, then sits inside bannerLayout.
     */
    public h_2 adView;
    /**
     * Computed once in onCreate from the screen width in dp and read again for the heights of the
     * banner and the buttons.
     */
    public g_2 adSize;
}
