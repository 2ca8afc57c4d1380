// Stand-in for ExoPlayer's analytics event lambdas; mode 0 is onSeekStarted, which only analytics listeners get (the app adds none).
package m3;

import m5.ListenerSet;

public class o_2 implements ListenerSet.Event {
    public final b_2 eventTime;
    public final int mode;

    public o_2(b_2 eventTime, int mode) {
        this.eventTime = eventTime;
        this.mode = mode;
    }

    @Override
    public void invoke(Object listener) {
    }
}
