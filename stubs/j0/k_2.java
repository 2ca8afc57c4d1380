// Stand-in for ExoPlayer's merged listener-event lambda; mode 9 reports that releasing the player timed out.
package j0;

import l3.PlayerEventListener;
import m5.ListenerSet;

public class k_2 implements ListenerSet.Event {
    public final int mode;

    public k_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void invoke(Object listener) {
        if (mode == 9 && listener instanceof PlayerEventListener) {
            ((PlayerEventListener) listener).onPlayerError(new IllegalStateException("Player release timed out"));
        }
    }
}
