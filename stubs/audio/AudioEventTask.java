// Stand-in for ExoPlayer's posted audio event (kind 0: audio sink error).
package audio;

import event.EventDispatcher;

public class AudioEventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Whatever the kind, this reports an audio sink error; kind is never read.
        if (dispatcher.listener != null) {
            dispatcher.listener.onAudioSinkError(error);
        }
    }
}
