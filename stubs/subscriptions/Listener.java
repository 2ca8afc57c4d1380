// Stand-in for Play services' Task as an OnCompleteListener receives it; tasks.Subscription is the class.
package subscriptions;

public interface Listener {
}
