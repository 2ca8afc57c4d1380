// Stand-in for the Mobile Ads SDK's init task (modes 0 and 1 both start the initialization).
package adsclient;

import android.content.Context;

public class InitRunnable implements Runnable {
    public final AdsSettingsManager manager;
    public final Context context;
    public final int mode;

    public InitRunnable(AdsSettingsManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    public void run() {
        synchronized (manager.settingsLock) {
            manager.startInitialization(context);
        }
    }
}
