// Stand-in for ExoPlayer's PlaybackInfoUpdate: the new playback info and the pending operation count.
package l3;

public class l0_2 {
    public final b2_2 info;
    public int operationAcks;

    public l0_2(b2_2 info) {
        this.info = info;
    }

    /** incrementPendingOperationAcks. */
    public void a(int count) {
        operationAcks += count;
    }
}
