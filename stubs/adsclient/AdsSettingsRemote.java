// Stand-in for the Mobile Ads SDK's settings binder interface.
package adsclient;

import android.os.RemoteException;

public interface AdsSettingsRemote {
    void setRequestConfiguration(ConfigurationParcel parcel) throws RemoteException;

    void registerInitCallback(InitCompleteCallback callback) throws RemoteException;

    void setAdapterCreator(Object creator) throws RemoteException;
}
