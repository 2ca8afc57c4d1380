// Stand-in for ExoPlayer's AudioFocusManager: focus is always granted; c is the player control.
package l3;

public class d_2 {
    public Object c;

    /** updateAudioFocus(playbackState, playWhenReady): 1 = play when ready, -1 = do not play. */
    public int e(int playbackState, boolean playWhenReady) {
        return playWhenReady ? 1 : -1;
    }

    /** release. */
    public void a() {
        c = null;
    }
}
