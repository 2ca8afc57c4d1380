// Stand-in for Play services' completion-listener entry: a listener with the executor it runs on.
package tasks;

public class ListenerEntry {
    public final TaskRunner runner;
    public final subscriptions.Subscription listener;

    public ListenerEntry(TaskRunner runner, subscriptions.Subscription listener) {
        this.runner = runner;
        this.listener = listener;
    }
}
