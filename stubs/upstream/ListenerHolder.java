// Stand-in for ExoPlayer's EventDispatcher listener entry.
package upstream;

import metrics.BandwidthListener;

public class ListenerHolder {
    public final BandwidthListener listener;
    public boolean released;

    public ListenerHolder(BandwidthListener listener) {
        this.listener = listener;
    }
}
