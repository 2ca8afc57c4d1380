// Stand-in for Play services' TaskCompletionSource as the registry keys it; tasks.Listener is the class.
package subscriptions;

public class Subscriber {
}
