// Stand-in for the Mobile Ads SDK's remote MuteThisAdReason: its description comes over a binder.
package remote;

import android.os.RemoteException;

public interface RemoteHandle {
    String getDescription() throws RemoteException;
}
