// Stand-in for ExoPlayer's SeekPosition: timeline, window index and position in microseconds.
package l3;

public class n0_2 {
    public final w2_2 timeline;
    public final int windowIndex;
    public final long positionUs;

    public n0_2(w2_2 timeline, int windowIndex, long positionUs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
