// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher: a handler and the listener it posts to.
package event;

import android.os.Handler;

public class EventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public EventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}
