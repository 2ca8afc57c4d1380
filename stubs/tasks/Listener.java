// Stand-in for Play services' TaskCompletionSource: fail completes its task with an exception.
package tasks;

public class Listener extends subscriptions.Subscriber {
    public final Subscription subscription = new Subscription();

    public void fail(Exception exception) {
        synchronized (subscription.lock) {
            // A second completion is silently ignored here; TaskCompletionSource.setException
            // throws instead, and only trySetException returns quietly.
            if (subscription.complete) {
                return;
            }
            subscription.complete = true;
            subscription.exception = exception;
        }
        subscription.queue.flush(subscription);
    }
}
