// Stand-in for the Mobile Ads SDK's AdLoadCallback: the load answers one of the two.
package loading;

public abstract class LoadCallbacks {
    public void onLoadFailed(adrequest.AdFailure failure) {
    }

    public void onLoaded(Object loadedAd) {
    }
}
