// Stand-in for kotlinx.coroutines' CoroutineDispatcher: isDispatchNeeded (h) and dispatch (g).
package t9;

public abstract class q_2 {
    public abstract boolean h();

    public abstract void g(Object context, Runnable block);
}
