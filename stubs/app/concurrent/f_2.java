// Stand-in for androidx.concurrent's AbstractFuture.Waiter as AtomicHelper names it.
package app.concurrent;

public class f_2 extends Waiter {
}
