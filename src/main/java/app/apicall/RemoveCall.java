/*
 * Completes a listener's task with false after taking the null-keyed entry out of the request's
 * listeners. execute delegates to finishCall and maps each failure onto the task.
 * DeadObjectException fails the task and is then rethrown, other RemoteExceptions fail it through
 * setFailure, and runtime exceptions fail it directly. The call uses kind 4, requests no features
 * and never requires auto-resolution, and putResult does nothing.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.CallException;
import common.Feature;
import registry.ListenerRegistry;
import tasks.Listener;
import tasks.Subscription;
import util.ContextHolder;

public final class RemoveCall extends RemoteCall {
    public final Listener taskSource;

    public RemoveCall(Listener listener) {
        super(4);
        taskSource = listener;
    }

    @Override
    public final boolean autoResolveRequired(CallRequest caller) {
        // The null-keyed listener entry is checked through ContextHolder before the fixed answer
        // is returned.
        ContextHolder.check(caller.listeners.get(null));
        return false;
    }

    @Override
    public final Feature[] getFeatures(CallRequest request) {
        ContextHolder.check(request.listeners.get(null));
        return null;
    }

    @Override
    public final void setFailure(Status status) {
        CallException error = new CallException(status);
        taskSource.fail(error);
    }

    @Override
    public final void onException(RuntimeException exception) {
        taskSource.fail(exception);
    }

    @Override
    public final void execute(CallRequest request) throws DeadObjectException {
        try {
            finishCall(request);
        } catch (DeadObjectException e) {
            Status status = RemoteCall.toStatus(e);
            setFailure(status);
            throw e;
        } catch (RemoteException e2) {
            Status status = RemoteCall.toStatus(e2);
            setFailure(status);
        } catch (RuntimeException e3) {
            taskSource.fail(e3);
        }
    }

    @Override
    public final void putResult(ListenerRegistry registry, boolean deleted) {
    }

    public final void finishCall(CallRequest request) throws RemoteException {
        // The entry is removed rather than read, then passed to ContextHolder.check before the
        // task is touched.
        Object listener = request.listeners.remove(null);
        ContextHolder.check(listener);
        Listener task = taskSource;
        Boolean value = Boolean.FALSE;
        Subscription subscription = task.subscription;
        // Completes the task with false unless it has already completed
        synchronized (subscription.lock) {
            if (subscription.complete) {
                // An already completed subscription returns here without flushing, so only the
                // call that sets the result flushes the queue.
                return;
            }
            subscription.complete = true;
            subscription.result = value;
        }
        // The flush runs outside the lock, after complete and result have both been set.
        subscription.queue.flush(subscription);
    }
}
