// Stand-in for the Mobile Ads SDK's InterstitialAd as the list screen names it (the same class as LoadedInterstitial).
package interstitial;

import util.proxy.CompatUtils;

public class InterstitialAdManager extends LoadedInterstitial {
    /** setFullScreenContentCallback */
    public void setEventHandler(CompatUtils handler) {
        setCallback(handler);
    }
}
