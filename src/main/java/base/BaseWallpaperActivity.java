/*
 * selectedMode is static, so every screen instance shares it, while setView only stores the root
 * layout on this instance.
 */
package base;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Base of the app's picker screens.
 */
public class BaseWallpaperActivity extends Activity {
    public static int selectedMode;
    public FrameLayout rootView;

    public void setView(FrameLayout rootView) {
        this.rootView = rootView;
    }
}
