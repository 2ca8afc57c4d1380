/*
 * Wraps a client call so that its outcome reaches a task Listener. execute runs the TaskCall
 * against the request's client with that listener. Remote and runtime failures become failures of
 * the listener, and only DeadObjectException escapes to the caller. The constructor rejects kind 2
 * when the call asks for auto-resolution. putResult records the listener in the registry and
 * queues a follow-up entry on the listener's subscription.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.CallException;
import api.ResolvableCallException;
import app.media.TaggedHolder;
import common.Feature;
import errors.ErrorMapper;
import registry.ListenerRegistry;
import tasks.Listener;
import tasks.ListenerEntry;
import tasks.Subscription;
import tasks.TaskRunner;
import tasks.TaskRunners;

public final class ApiCallTask extends RemoteCall {
    public final Listener taskSource;
    public final TaskCall call;
    public final ErrorMapper errorMapper;

    public ApiCallTask(int kind, TaskCall taskCall, Listener source, ErrorMapper mapper) {
        super(kind);
        taskSource = source;
        call = taskCall;
        errorMapper = mapper;
        // Kind 2 combined with autoResolve is refused at construction, so a kind-2 task never
        // answers true from autoResolveRequired.
        if (kind == 2 && taskCall.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean autoResolveRequired(CallRequest caller) {
        return call.autoResolve;
    }

    @Override
    public final Feature[] getFeatures(CallRequest request) {
        return (Feature[]) call.features;
    }

    @Override
    public final void setFailure(Status status) {
        // Throws NullPointerException when errorMapper is null, before the task is failed.
        errorMapper.getClass();
        // A status whose x field is set yields a ResolvableCallException; any other status yields
        // a plain CallException.
        CallException error = status.x != null ? new ResolvableCallException(status) : new CallException(status);
        taskSource.fail(error);
    }

    @Override
    public final void onException(RuntimeException exception) {
        taskSource.fail(exception);
    }

    @Override
    public final void execute(CallRequest request) throws DeadObjectException {
        Listener source = taskSource;
        try {
            call.run(request.client, source);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            setFailure(RemoteCall.toStatus(e2));
        } catch (RuntimeException e3) {
            source.fail(e3);
        }
    }

    @Override
    public final void putResult(ListenerRegistry registry, boolean deleted) {
        // The listener is stored with the deleted flag before its entry is queued; dispatchIfDone
        // then lets the entry run if the subscription has already completed.
        registry.taskSources.put(taskSource, Boolean.valueOf(deleted));
        Subscription task = taskSource.subscription;
        TaggedHolder listen = new TaggedHolder(registry, taskSource, 18, 0);
        task.getClass();
        TaskRunner runner = TaskRunners.DEFAULT;
        task.queue.add(new ListenerEntry(runner, listen));
        task.dispatchIfDone();
    }
}
