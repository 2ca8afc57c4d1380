// Stand-in for Play services' TaskApiCall: the remote work, the features it needs and whether they auto-resolve.
package app.apicall;

import android.os.RemoteException;

import tasks.Listener;

public abstract class TaskCall {
    public boolean autoResolve;
    public Object features;

    public abstract void run(Object client, Listener source) throws RemoteException;
}
