// Stand-in for the Mobile Ads SDK's init-complete callback.
package adsclient;

public class InitCompleteCallback {
    public final AdsSettingsManager manager;

    public InitCompleteCallback(AdsSettingsManager manager) {
        this.manager = manager;
    }
}
