// Stand-in for androidx.concurrent's AbstractFuture.AtomicHelper base: CAS listeners (b), value (c), waiters (d); put next (v) and thread (w).
package z9;

import app.concurrent.d_2;
import app.concurrent.f_2;
import app.concurrent.g_2;

public abstract class b_2 {
    public abstract boolean b(g_2 future, d_2 expect, d_2 update);

    public abstract boolean c(g_2 future, Object expect, Object update);

    public abstract boolean d(g_2 future, f_2 expect, f_2 update);

    public abstract void v(f_2 waiter, f_2 next);

    public abstract void w(f_2 waiter, Thread thread);
}
