// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback under its obfuscated names: R(error) failed, S(ad) loaded (the same class as loading.LoadCallbacks).
package r5;

public abstract class a_2 extends loading.LoadCallbacks {
    public void R(p5.k_2 error) {
    }

    public void S(Object ad) {
    }

    @Override
    public void onLoadFailed(adrequest.AdFailure failure) {
        R(failure);
    }

    @Override
    public void onLoaded(Object loadedAd) {
        S(loadedAd);
    }
}
