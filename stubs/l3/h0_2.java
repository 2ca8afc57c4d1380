// Stand-in for ExoPlayer's ExoPlayerImpl: keeps the fields the engine reads and plays the first media item with Android's MediaPlayer.
package l3;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.Surface;

import java.io.IOException;
import java.util.List;

import m5.ListenerSet;
import m5.f0_2;

public class h0_2 {
    /** A renderer; w is its track type (1 audio, 2 video). */
    public static final class Track {
        public final int w;

        Track(int trackType) {
            w = trackType;
        }
    }

    public final Track[] g = {new Track(2), new Track(1)};
    public final m3.a_2 r = new m3.v_2();
    public b2_2 X = new b2_2(new w2_2(0));
    public int D;
    public final h0_2 j = this;
    public final h0_2 v = this;
    public final f0_2 i = new f0_2(new Handler(Looper.getMainLooper()));
    public final Internal k = new Internal();
    public final d_2 y = new d_2();
    public final PlayerPart x = new PlayerPart();
    public final PlayerPart z = new PlayerPart();
    public final PlayerPart A = new PlayerPart();
    public final PlayerPart h = new PlayerPart();
    public final ListenerSet l = new ListenerSet();
    public final l5.e_2 t = new l5.t_2();
    public AudioTrack L;
    public Surface N;
    public float S = 1f;
    private boolean playWhenReady;
    private boolean shouldPlay;
    private boolean looping;
    private Uri uri;

    /** verifyApplicationThread. */
    public void J() {
    }

    /** isPlayingAd. */
    public boolean p() {
        return false;
    }

    /** getPlayWhenReady. */
    public boolean i() {
        return playWhenReady;
    }

    /** getCurrentMediaItemIndexInternal. */
    public int d() {
        return 0;
    }

    /** maskTimelineAndPosition. */
    public b2_2 z(b2_2 info, w2_2 timeline, Pair<Integer, Long> position) {
        // Only the timeline and r change; ExoPlayer's masking also recomputes the period id and
        // positions.
        b2_2 masked = info.withTimeline(timeline);
        masked.r = m5.h0_2.J(position.second);
        return masked;
    }

    /** getPeriodPositionUsAfterTimelineChanged. */
    public Pair<Integer, Long> A(w2_2 timeline, int windowIndex, long positionMs) {
        // Returns the window index and position as passed, where ExoPlayer resolves them against
        // the new timeline.
        return Pair.create(windowIndex, positionMs);
    }

    /** updatePlaybackInfo. */
    public void H(b2_2 info, int a, int b, boolean c, int d, long e, int f) {
        // Only stores info; the other arguments are ignored and, unlike ExoPlayer, no listener
        // hears of the change.
        X = info;
    }

    /** getCurrentPositionUsInternal, in ms. */
    public long v(b2_2 info) {
        return info.r / 1000;
    }

    /** updatePlayWhenReady. */
    public void G(int playerCommand, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        shouldPlay = playWhenReady && playerCommand != -1;
        k.applyPlay();
    }

    /** stop. */
    public void E(Exception error) {
        k.stop();
        X = X.e(error).f(1);
    }

    public void setMediaItems(List<?> items) {
        // Only the first item plays and it must be a Uri, not a MediaItem as in ExoPlayer; the
        // timeline still counts every item.
        uri = items.isEmpty() ? null : (Uri) items.get(0);
        X = X.withTimeline(new w2_2(items.size()));
    }

    public void setLooping(boolean loop) {
        looping = loop;
        if (k.mp != null) {
            k.mp.setLooping(loop);
        }
    }

    public void setVolume(float volume) {
        // Unlike ExoPlayer, which clamps volume to the range 0 to 1, this stub stores and passes
        // on any value.
        S = volume;
        if (k.mp != null) {
            k.mp.setVolume(volume, volume);
        }
    }

    public void setSurface(Surface surface) {
        N = surface;
        if (k.mp != null) {
            k.mp.setSurface(surface);
        }
    }

    public long position() {
        return k.prepared ? k.mp.getCurrentPosition() : k.pendingSeekMs;
    }

    /** The playback side (ExoPlayerImplInternal): message 0 prepares, 3 seeks. */
    public final class Internal implements Handler.Callback {
        public final f0_2 C = new f0_2(new Handler(Looper.getMainLooper(), this));
        MediaPlayer mp;
        boolean prepared;
        long pendingSeekMs;

        @Override
        public boolean handleMessage(Message msg) {
            // Only prepare (0) and seek (3) do anything; every other message is marked handled and
            // dropped.
            if (msg.what == 0) {
                prepare();
            } else if (msg.what == 3) {
                pendingSeekMs = ((n0_2) msg.obj).positionUs / 1000;
                if (prepared) {
                    mp.seekTo((int) pendingSeekMs);
                }
            }
            return true;
        }

        private void prepare() {
            if (mp != null) {
                mp.release();
            }
            prepared = false;
            if (uri == null) {
                fail(new IOException("No media item"));
                return;
            }
            mp = new MediaPlayer();
            try {
                mp.setSurface(N);
                mp.setDataSource(uri.toString());
                mp.setLooping(looping);
                mp.setVolume(S, S);
                mp.setOnPreparedListener(player -> {
                    prepared = true;
                    X = X.f(3);
                    if (pendingSeekMs > 0) {
                        player.seekTo((int) pendingSeekMs);
                    }
                    applyPlay();
                });
                mp.setOnCompletionListener(player -> X = X.f(4));
                mp.setOnErrorListener((player, what, extra) -> {
                    fail(new IOException("MediaPlayer error " + what + "/" + extra));
                    return true;
                });
                mp.prepareAsync();
            } catch (Exception e) {
                fail(e);
            }
        }

        void applyPlay() {
            if (!prepared) {
                return;
            }
            if (shouldPlay) {
                mp.start();
            } else if (mp.isPlaying()) {
                mp.pause();
            }
        }

        void stop() {
            if (prepared) {
                mp.stop();
            }
            prepared = false;
        }

        /** release: drops pending messages; always finishes in time. */
        public boolean x() {
            C.a.removeCallbacksAndMessages(null);
            if (mp != null) {
                mp.release();
                mp = null;
            }
            prepared = false;
            return true;
        }

        private void fail(Exception error) {
            prepared = false;
            X = X.e(error).f(1);
            l.l(10, listener -> {
                if (listener instanceof PlayerEventListener) {
                    ((PlayerEventListener) listener).onPlayerError(error);
                }
            });
        }
    }
}
