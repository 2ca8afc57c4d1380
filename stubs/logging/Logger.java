// Stand-in for the Mobile Ads SDK's logger under the names the app's merged code calls.
package logging;

import android.util.Log;

public class Logger extends adsutil.Logger {
    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable throwable) {
        warning(message, throwable);
    }
}
