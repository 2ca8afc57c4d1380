/*
 * Permission screen shown before Wallpaper_Policy. When online, it loads the same adaptive banner
 * as the main menu, and its next view is bound to ClickDispatcher mode 4. hasPermissions checks
 * the permissions that matter on the running API level and requests only the missing ones with
 * code 101. onRequestPermissionsResult then re-reads the grant state and either opens
 * Wallpaper_Policy and finishes, or shows the full-screen permission dialog.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import app.compat.ClickDispatcher;

import com.bumptech.glide.c_2;

import ads.DialogModeListener;
import ads.PermissionDialogListener;

import java.util.ArrayList;

import ads.AdRequestBuilder;
import ads.AdRequestParams;
import ads.AdSizeHelper;
import ads.BannerAdView;

import permissions.PermissionRequester;

@SuppressLint("SetJavaScriptEnabled")

public class Wallpaper_Permission extends Activity {
    public static ProgressDialog progressDialog;
    public FrameLayout adContainer;
    public BannerAdView adView;

    /**
     * Used on API 23 to 32. Index 0 is the write permission and index 1 the read permission, and
     * both are read by position.
     */
    public final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Used from API 33, where only READ_MEDIA_IMAGES is checked.
     */
    public final String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};

    /**
     * Ignores requestCode and grantResults and decides from the current state: READ_MEDIA_IMAGES
     * alone on API 33 and above, both storage permissions on 23 to 32, and always moving on below
     * 23. Moving on starts Wallpaper_Policy and finishes this activity; otherwise the dialog is
     * shown.
     */
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int getMedia = c_2.c(this, mediaPermissions[0]);
            if (getMedia == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Wallpaper_Permission.this, Wallpaper_Policy.class));
                finish();
                return;
            } else {
                showPermissionDialog();
            }
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] arrayOfString = storagePermissions;
            int write = c_2.c(this, arrayOfString[0]);
            int read = c_2.c(this, arrayOfString[1]);
            // Either permission missing is enough to show the dialog.
            if ((write != PackageManager.PERMISSION_GRANTED)  || (read != PackageManager.PERMISSION_GRANTED) ) {
                showPermissionDialog();
            } else {
                startActivity(new Intent(Wallpaper_Permission.this, Wallpaper_Policy.class));
                finish();
                return;
            }
        }else{
            startActivity(new Intent(Wallpaper_Permission.this, Wallpaper_Policy.class));
            finish();
            return;
        }


    }

    /**
     * Static but needs an instance, whose arrays and activity are used for the checks and the
     * request. Returns true when nothing is missing; otherwise it requests just the missing names
     * and returns false, and the answer arrives in onRequestPermissionsResult. Example on API 30
     * with read granted and write denied: permList is [WRITE_EXTERNAL_STORAGE], a one-entry
     * request is sent, and false is returned.
     */
    public static boolean hasPermissions(Wallpaper_Permission permission) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
            ArrayList<String> permList = new ArrayList<>();
            // media images
            int getMedia = c_2.c(permission, permission.mediaPermissions[0]);
            if (getMedia != PackageManager.PERMISSION_GRANTED) {
                permList.add(permission.mediaPermissions[0]);
            }
            if (permList.isEmpty()) {
                // no permissions are needed
                return true;
            } else {
                // get list of not granted permissions
                String[] newPerms = new String[permList.size()];
                // toArray fills the presized array in list order.
                permList.toArray(newPerms);
                PermissionRequester.request(permission, newPerms, 101);
            }
            return false;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permList = new ArrayList<>();
            String[] arrayOfString = permission.storagePermissions;
            int write = c_2.c(permission, arrayOfString[0]);
            int read = c_2.c(permission, arrayOfString[1]);

            if (write != PackageManager.PERMISSION_GRANTED) {
                permList.add(arrayOfString[0]);
            }
            if (read != PackageManager.PERMISSION_GRANTED) {
                permList.add(arrayOfString[1]);
            }
            if (permList.isEmpty()) {
                // no permissions are needed
                return true;
            } else {
                // get list of not granted permissions
                String[] newPerms = new String[permList.size()];
                permList.toArray(newPerms);
                PermissionRequester.request(permission, newPerms, 101);
            }
            return false;
        }
        // Below API 23 there is no runtime request to make, so the answer is always true.
        return true;
    }
    /**
     * Full-screen dialog with a transparent window background that ignores outside touches.
     * setCancelable is not called, so the back key can still dismiss it.
     */
    public final void showPermissionDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wallpaper_xml_permisiondilognew);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Button btnyes = dialog.findViewById(R.id.beautycamera_laterbtns);
        Button btnno = dialog.findViewById(R.id.beautycamera_okaybtnsd);
        // Both buttons share PermissionDialogListener, which gets this activity, the dialog and
        // mode 0 or 1.
        btnyes.setOnClickListener(new PermissionDialogListener(this,dialog,0));
        btnno.setOnClickListener(new PermissionDialogListener(this,dialog,1));
        dialog.show();
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wallpaper_xml_permission);
        try {
            if (Wallpaper_MyApplication.isNetworkAvailable(this)) {
             progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                adContainer = findViewById(R.id.ad_view_container);
                adView = new BannerAdView(this);
                adView.setAdUnitId(getString(R.string.id_baner_admob1));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // Normally 0 this early in onCreate, so the screen width is the usual source. For
                // example, 1440 px at density 3.5 gives 411 dp.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                int adWidth = (int) (adWidthPixels / density);
                AdSizeHelper adSize = AdSizeHelper.adaptiveSize(this, adWidth);
                adView.setAdSize(adSize);
                AdRequestBuilder builder = new AdRequestBuilder(4);
                AdRequestParams adRequest = new AdRequestParams(builder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
                // Same banner setup as Wallpaper_Minscrenvew, except that the listener mode is 1.
                adView.setAdListener(new DialogModeListener(this,1));
            } else {
                // Offline, the banner area gets zero height and adView stays null, which the
                // lifecycle methods below check for.
                findViewById(R.id.rarel_banner).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Failures in banner setup are rethrown and end onCreate.
            throw new RuntimeException(e);
        }

        findViewById(R.id.beautycamera_txt_veiwnexts).setOnClickListener(new ClickDispatcher(4,this));
    }

    @Override
    protected void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Banner pause and resume mirror the main menu: pause comes before super.onPause, resume
        // comes after super.onResume, and errors are ignored.
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {

        }
    }
}
