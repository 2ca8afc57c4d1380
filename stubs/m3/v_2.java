// Stand-in for ExoPlayer's DefaultAnalyticsCollector: D = seek started, C = its handler.
package m3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import m5.ListenerSet;
import m5.f0_2;

public class v_2 implements a_2 {
    public boolean D;
    public final f0_2 C = new f0_2(new Handler(Looper.getMainLooper()));
    private final ListenerSet listeners = new ListenerSet();

    /** generateCurrentPlayerMediaPeriodEventTime. */
    public b_2 M() {
        return new b_2(SystemClock.elapsedRealtime());
    }

    /** sendEvent. */
    public void R(b_2 eventTime, int eventFlag, ListenerSet.Event event) {
        // The event time is dropped here, while ExoPlayer's collector first records it under the
        // event flag.
        listeners.l(eventFlag, event);
    }

    public void release() {
        listeners.k();
    }
}
