package appbase;

import android.app.Application;

/**
 * The app's Application base (a multidex application; on API 21 and later the platform loads every
 * dex file itself).
 */
public class BaseApplication extends Application {
}
