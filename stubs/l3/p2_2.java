// Stand-in for ExoPlayer's SimpleExoPlayer: hands each call on to the ExoPlayerImpl stand-in b.
package l3;

import android.view.Surface;

import java.util.List;

public class p2_2 {
    public final h0_2 b;

    /**
     * The builder is ignored here, while ExoPlayer builds the player from its settings.
     */
    public p2_2(t_2 builder) {
        b = new h0_2();
    }

    /** blockUntilConstructorFinished: the stand-in is ready once built. */
    public void r() {
    }

    /** setPlayWhenReady. */
    public void s(boolean playWhenReady) {
        b.G(b.y.e(b.X.e, playWhenReady), 1, playWhenReady);
    }

    /** setMediaItems. */
    public void q(List<?> items) {
        b.setMediaItems(items);
    }

    /** setRepeatMode(REPEAT_MODE_ALL). */
    public void t() {
        b.setLooping(true);
    }

    /** getCurrentMediaItemIndex: one item only. */
    public int d() {
        return 0;
    }

    /** getPlayWhenReady. */
    public boolean i() {
        return b.i();
    }

    /** getCurrentPosition in ms. */
    public long f() {
        return b.position();
    }

    /** setVolume. */
    public void u(float volume) {
        b.setVolume(volume);
    }

    public void setVideoSurface(Surface surface) {
        b.setSurface(surface);
    }
}
