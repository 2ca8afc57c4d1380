/*
 * Boots the app under Robolectric and walks it as a user would. It first marks the shadow network
 * as validated, then either starts the class named by the launch property or resolves the
 * package's launcher activity and follows each started intent to the main menu. show builds one
 * activity, lays it out and writes a numbered PNG of its window. follow idles the main looper over
 * and over and polls for the next started intent, and idle advances that paused looper by whole
 * seconds. Every show call shares the shots counter, so screenshots are numbered in the order the
 * screens opened.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application and launcher
 * activity, then follows the screens it opens (the splash timer, the policy's continue button) to
 * the main menu and taps its Wallpapers button, printing each activity and saving a screenshot of it
 * to target/screens/.
 * -Dlaunch=&lt;class&gt; starts that activity (or wallpaper service) instead.
 * Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Count of screenshots taken so far; show increments it before using it, so the first file is
     * numbered 01.
     */
    private int shots;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The device is online, as a phone on Wi-Fi is (requests still fail: the server is hidden).
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        String launch = System.getProperty("launch", "");
        if (!launch.isEmpty()) {
            // A value starting with a dot is taken relative to the app's package, so ".Foo"
            // becomes the package name followed by ".Foo"; any other value must be a fully
            // qualified class name.
            Class<?> cls = Class.forName(launch.startsWith(".") ? app.getPackageName() + launch : launch);
            if (WallpaperService.class.isAssignableFrom(cls)) {
                // Wallpaper services get no activity: the service is created, its engine is driven
                // through create and then made visible by hand, and two seconds of looper time let
                // it run before returning.
                WallpaperService service = (WallpaperService) Robolectric.setupService((Class<? extends Service>) cls);
                WallpaperService.Engine engine = service.onCreateEngine();
                engine.onCreate(engine.getSurfaceHolder());
                engine.onVisibilityChanged(true);
                idle(2);
                System.out.println("Service: " + cls.getName() + " engine " + engine.getClass().getName());
                return;
            }
            // A plain activity is shown but followed for zero steps, so only that one screen is
            // captured.
            follow(show(new Intent(app, cls)), 0);
            return;
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity answering MAIN/LAUNCHER within this package; get(0) throws if
        // none resolves.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setComponent(new ComponentName(app, info.activityInfo.name));
        // Up to eight screens are followed; follow stops early once the main menu class is
        // reached.
        Activity menu = follow(show(main), 8);
        if (menu instanceof Wallpaper_Minscrenvew) {
            System.out.println("  taps Wallpapers");
            menu.findViewById(R.id.setwallpaper_imgview).performClick();
            idle(2);
            // Pops the intent the tap started, or null if it started none; in that case only a
            // toast, if one was shown, is printed.
            Intent next = shadowOf(menu).getNextStartedActivity();
            if (next != null) {
                show(next);
                idle(2);
            } else if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Lets the app run and opens each activity it starts, up to steps screens; returns the last. */
    private Activity follow(Activity activity, int steps) throws Exception {
        for (int i = 0; i < steps && !(activity instanceof Wallpaper_Minscrenvew); i++) {
            Intent next = null;
            // Polls for at most 30 simulated seconds per screen, which is enough for a splash
            // timer; on the policy screen the continue button is tapped each second until
            // something starts.
            for (int s = 0; s < 30 && next == null; s++) {
                idle(1);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null && activity instanceof Wallpaper_Policy) {
                    System.out.println("  taps Continue");
                    activity.findViewById(R.id.policy_continue).performClick();
                }
            }
            // Nothing started within the 30 seconds, so this screen is the last one reached and is
            // returned as is.
            if (next == null) {
                return activity;
            }
            activity = show(next);
        }
        return activity;
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume and attaches the window, so the view tree can be
        // measured and drawn.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // A zero-length idle runs tasks that are already due on the main looper without moving the
        // clock.
        idle(0);
        System.out.println("Activity: " + cls.getSimpleName());
        View root = activity.getWindow().getDecorView().getRootView();
        // Falls back to 320 by 640 when the root reports zero size because it was never laid out,
        // since createBitmap rejects zero dimensions.
        int w = root.getWidth() > 0 ? root.getWidth() : 320, h = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The name is the two-digit counter plus the activity's simple name, so the third screen
        // shown becomes 03-<SimpleName>.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shots, cls.getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + png.getPath());
        return activity;
    }

    private static void idle(int seconds) {
        // Advances the paused main looper's clock by the given seconds and runs every task that
        // falls due along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
