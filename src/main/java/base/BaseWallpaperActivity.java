package base;

import android.app.Activity;

/**
 * Base of the app's picker screens.
 */
public class BaseWallpaperActivity extends Activity {
    public static int selectedMode;
}
