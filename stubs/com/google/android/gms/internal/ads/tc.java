// Stand-in for the Mobile Ads SDK's AppOpenAd: there is never an ad to load, so every load
// answers "no ad" to its callback, later on the main thread as the SDK does.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import util.proxy.CompatUtils;

public class tc {
    /** Holds the full-screen content callback in its field v. */
    public static class Content {
        public CompatUtils v;
    }

    public final Content b = new Content();

    public static void a(Context context, String adUnitId, adrequest.AdLoadListener request, loading.LoadCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onLoadFailed(adrequest.AdFailure.noFill()));
    }

    /** Nothing can be shown: reports a failure to show. */
    public void b(Activity activity) {
        if (b.v != null) {
            b.v.onReset();
        }
    }
}
