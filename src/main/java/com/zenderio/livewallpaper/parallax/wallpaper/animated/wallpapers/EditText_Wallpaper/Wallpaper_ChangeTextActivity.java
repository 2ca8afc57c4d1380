/*
 * Builds a full-screen text editor over the inflated layout. The editor has a translucent black
 * backdrop, an apply image button at the top right, and a centered EditText filled from the
 * launching intent's "text" extra. Tapping the button passes that EditText to
 * ApplyTextClickListener with mode 0.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.EditText_Wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import listeners.ApplyTextClickListener;

public class Wallpaper_ChangeTextActivity extends Activity
{

    /**
     * Display size in pixels, kept as floats so each child view can be sized as a fraction of the
     * screen.
     */
    public float screenWidth, screenHeight;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android rejects window feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wallpaper_xml_lyt_menu);
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = (float) display.getWidth();
        screenHeight = (float) display.getHeight();
        FrameLayout layout = (FrameLayout)findViewById(R.id.wallpaper_layout_root);

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(frameLayout);
        // Opaque black. With alpha 0.8 it becomes a translucent backdrop.
        frameLayout.setBackgroundColor(Color.BLACK);
        // Views added to the same FrameLayout later are drawn above earlier ones, so the button
        // and the edit box added next sit on top of this backdrop.
        frameLayout.setAlpha(0.8F);


        ImageView imgBtn = new ImageView(this);

        // The button's width and height both come from screen width, at 20% and 10%. On a
        // 1080x1920 screen it is 216x108, and its top and right margins use height, 1920*0.05 =
        // 96.
        FrameLayout.LayoutParams buttonHeightNWidth = new FrameLayout.LayoutParams((int)((double)screenWidth * 0.2D), (int)((double)screenWidth * 0.1D));
        buttonHeightNWidth.gravity = Gravity.TOP|Gravity.RIGHT;
        buttonHeightNWidth.topMargin = ((int)((double)screenHeight * 0.05D));
        buttonHeightNWidth.rightMargin = ((int)((double)screenHeight * 0.05D));
        imgBtn.setLayoutParams(buttonHeightNWidth);
        layout.addView(imgBtn);
        imgBtn.setBackgroundResource(R.drawable.applytbnsd);


        EditText etsetText=new EditText(this);
        // On a 1080x1920 screen this gives a 864x384 box centered on screen. Top-left text gravity
        // makes typing start in the corner rather than the middle.
        FrameLayout.LayoutParams textHeightNWidth = new FrameLayout.LayoutParams((int)((double)screenWidth * 0.8D), (int)((double)screenHeight * 0.2D));
        textHeightNWidth.gravity = Gravity.CENTER;
        etsetText.setLayoutParams(textHeightNWidth);
        etsetText.setGravity(Gravity.TOP|Gravity.LEFT);
        layout.addView(etsetText);


        Intent intent = getIntent();
        // With no "text" extra this is null, and setText(null) leaves the box empty.
        String message = intent.getStringExtra("text");

        etsetText.setTextColor(Color.WHITE);
        etsetText.setText(message);




        // The listener receives the EditText view itself rather than a copy of its text, so
        // whatever the user has typed is reachable when the button is tapped.
        View.OnClickListener onClickListener = new ApplyTextClickListener(0, Wallpaper_ChangeTextActivity.this,etsetText);
        imgBtn.setOnClickListener(onClickListener);




    }
}
