// Stand-in for Play services' Task: completes once with a result or an exception and then runs its queued listeners.
package tasks;

import java.util.ArrayDeque;

public class Subscription implements subscriptions.Listener, results.Subscription {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final Queue queue = new Queue();

    public void dispatchIfDone() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        queue.flush(this);
    }

    public static final class Queue {
        final ArrayDeque<ListenerEntry> entries = new ArrayDeque<>();

        public synchronized void add(ListenerEntry entry) {
            entries.add(entry);
        }

        /**
         * Unlike the Task listener queue, which lets one flush run at a time and returns from any
         * overlapping call, this has no such flag, so two threads can drain it together.
         */
        public void flush(final Subscription task) {
            while (true) {
                final ListenerEntry entry;
                synchronized (this) {
                    entry = entries.poll();
                }
                if (entry == null) {
                    return;
                }
                entry.runner.execute(() -> entry.listener.removeListener(task));
            }
        }
    }
}
