// Stand-in for kotlinx.coroutines' LimitedDispatcher: its dispatcher (x) and the next queued task (i).
package v9;

public abstract class g_2 {
    public final t9.q_2 x;

    protected g_2(t9.q_2 dispatcher) {
        this.x = dispatcher;
    }

    public abstract Runnable i();
}
