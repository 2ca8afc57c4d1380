// Stand-in for androidx LifecycleRegistry: f records the last event handled.
package androidx.lifecycle;

public class t_2 {
    public l_2 event;

    /**
     * Observers are not notified here, unlike LifecycleRegistry.handleLifecycleEvent.
     */
    public void f(l_2 event) {
        this.event = event;
    }
}
