// Stand-in for Play services' OnCompleteListener: told when a task completes.
package subscriptions;

public interface Subscription {
    void removeListener(Listener task);
}
