// Stand-in for Play services' zai: the base of a queued remote call.
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.Feature;
import registry.ListenerRegistry;

public abstract class RemoteCall {
    public final int kind;

    public RemoteCall(int kind) {
        this.kind = kind;
    }

    // 19 is Play services' REMOTE_EXCEPTION status code.
    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract boolean autoResolveRequired(CallRequest request);

    public abstract Feature[] getFeatures(CallRequest request);

    public abstract void setFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void execute(CallRequest request) throws DeadObjectException;

    public abstract void putResult(ListenerRegistry registry, boolean deleted);
}
