// Stand-in for the Mobile Ads SDK's settings singleton: it keeps the request configuration and
// marks the SDK initialized; no ad service is reached.
package adsclient;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ads.AdRequestSettings;
import ads.RequestOptions;

public class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();
    public final Object settingsLock = new Object();
    public final Object initLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final List<Object> initListeners = new ArrayList<>();
    public AdRequestSettings requestConfiguration = new AdRequestSettings(-1, -1, null, new ArrayList(), RequestOptions.DEFAULT);
    public AdsSettingsRemote remoteManager;

    public static AdsSettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean getInitializationStatus() {
        return isInitialized;
    }

    public void createRemoteManager(Context context) {
        if (remoteManager == null) {
            remoteManager = new AdsSettingsRemote() {
                public void setRequestConfiguration(ConfigurationParcel parcel) {
                }

                public void registerInitCallback(InitCompleteCallback callback) {
                }

                public void setAdapterCreator(Object creator) {
                }
            };
        }
    }

    public void startInitialization(Context context) {
        synchronized (initLock) {
            isInitializing = false;
            isInitialized = true;
            // Listeners are dropped without being called, where the SDK calls each one with the
            // initialization status when it completes.
            initListeners.clear();
        }
    }
}
