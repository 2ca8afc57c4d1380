// Stand-in for androidx.concurrent's AbstractFuture.Listener as AtomicHelper names it.
package app.concurrent;

public class d_2 extends Listener {
}
