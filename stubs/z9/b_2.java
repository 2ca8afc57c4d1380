// Stand-in for androidx.concurrent's AbstractFuture.AtomicHelper base: compare-and-set of listeners, value and waiters; ordered stores of a waiter's next and thread.
package z9;

import app.concurrent.d_2;
import app.concurrent.f_2;
import app.concurrent.g_2;

public abstract class b_2 {
    public abstract boolean casListeners(g_2 future, d_2 expect, d_2 update);

    public abstract boolean casValue(g_2 future, Object expect, Object update);

    public abstract boolean casWaiters(g_2 future, f_2 expect, f_2 update);

    public abstract void putNext(f_2 waiter, f_2 next);

    public abstract void putThread(f_2 waiter, Thread thread);
}
