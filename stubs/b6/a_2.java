// Stand-in for the Mobile Ads SDK's InterstitialAd under its obfuscated name: a(...) is load(...).
package b6;

import android.content.Context;

public abstract class a_2 extends interstitial.InterstitialAdManager {
    public static void a(Context context, String adUnitId, adrequest.AdLoadListener request, r5.a_2 callback) {
        load(context, adUnitId, request, callback);
    }
}
