// Stand-in for ExoPlayer's ListenerSet: events go at once to the listeners added.
package m5;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    /** add. */
    public void a(Object listener) {
        listeners.add(listener);
    }

    /** remove. */
    public void H(Object listener) {
        listeners.remove(listener);
    }

    /** sendEvent. */
    public void l(int eventFlag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    /** release. */
    public void k() {
        // This stub only clears, so later adds still work, while ExoPlayer ignores adds after
        // release.
        listeners.clear();
    }
}
