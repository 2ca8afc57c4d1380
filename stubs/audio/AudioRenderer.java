// Stand-in for ExoPlayer's MediaCodecAudioRenderer: where its events go.
package audio;

import event.EventDispatcher;

public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
