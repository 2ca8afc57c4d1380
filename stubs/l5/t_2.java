// Stand-in for ExoPlayer's DefaultBandwidthMeter; b holds its event listeners.
package l5;

import m5.ListenerSet;

public class t_2 implements e_2 {
    public final ListenerSet b = new ListenerSet();
}
