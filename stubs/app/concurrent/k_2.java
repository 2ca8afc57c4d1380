// Stand-in for androidx.concurrent's ResolvableFuture: set(value) sets the result unless already done.
package app.concurrent;

public class k_2 extends g_2 {
    public synchronized boolean set(Object result) {
        if (value != null) {
            return false;
        }
        // Waiters and listeners are not notified, unlike the library.
        value = result == null ? this : result;
        return true;
    }
}
