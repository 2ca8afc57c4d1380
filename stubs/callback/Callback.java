// Stand-in for the Mobile Ads SDK's fetch callback: receives the result (null on failure).
package callback;

public interface Callback {
    void deliver(Object result);
}
