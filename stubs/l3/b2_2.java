// Stand-in for ExoPlayer's PlaybackInfo: timeline a, period b, state e (1 idle, 2 buffering, 3 ready, 4 ended), error, positions.
package l3;

public class b2_2 implements Cloneable {
    public w2_2 a;
    public Object b;
    public int e = 1;
    public Exception error;
    public boolean o;
    public long p;
    public long q;
    public long r;

    public b2_2(w2_2 timeline) {
        a = timeline;
    }

    /**
     * Copies are shallow clones with public, mutable fields, unlike ExoPlayer's PlaybackInfo,
     * whose fields are final.
     */
    private b2_2 copy() {
        try {
            return (b2_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** copyWithEstimatedPosition: sleeping-for-offload cleared. */
    public b2_2 a() {
        b2_2 info = copy();
        info.o = false;
        return info;
    }

    /** copyWithLoadingMediaPeriodId. */
    public b2_2 b(Object periodId) {
        b2_2 info = copy();
        info.b = periodId;
        return info;
    }

    /** copyWithPlaybackError. */
    public b2_2 e(Exception playbackError) {
        b2_2 info = copy();
        info.error = playbackError;
        return info;
    }

    /** copyWithPlaybackState. */
    public b2_2 f(int state) {
        b2_2 info = copy();
        info.e = state;
        return info;
    }

    public b2_2 withTimeline(w2_2 timeline) {
        b2_2 info = copy();
        info.a = timeline;
        return info;
    }
}
