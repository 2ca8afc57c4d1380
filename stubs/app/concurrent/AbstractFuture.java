// Stand-in for androidx.concurrent's AbstractFuture: the value, listener and waiter fields its atomic helpers update.
package app.concurrent;

public class AbstractFuture {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    public boolean isDone() {
        return value != null;
    }

    // Completes the future with the failure unless it is already done.
    public synchronized boolean setException(Throwable throwable) {
        if (value != null) {
            return false;
        }
        // Unlike the library, no listeners run and no waiting threads are woken.
        value = new Failure(throwable);
        return true;
    }
}
