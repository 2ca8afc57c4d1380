// Stand-in for androidx.concurrent's AbstractFuture as AtomicHelper names it.
package app.concurrent;

public class g_2 extends AbstractFuture {
}
