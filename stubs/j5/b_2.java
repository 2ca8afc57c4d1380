// Stand-in for ExoPlayer's AdaptiveTrackSelection: several tracks of one group, chosen by measured bandwidth.
package j5;

import f8.k0_2;
import f8.l1_2;

public class b_2 implements s_2 {
    public final Object group;
    public final int[] tracks;
    public final int type;
    public final l5.e_2 bandwidthMeter;
    public final k0_2 checkpoints;

    public b_2(Object group, int[] tracks, int type, l5.e_2 bandwidthMeter, long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard,
            int maxHeightToDiscard, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease,
            k0_2 checkpoints, m5.a_2 clock) {
        // Unlike AdaptiveTrackSelection, this stub drops the duration, size and bandwidth-fraction
        // arguments and the clock, so it never adapts.
        this.group = group;
        this.tracks = tracks;
        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
        this.checkpoints = checkpoints;
    }

    // Adaptation checkpoints per definition; the stand-in groups carry no bitrates, so each list is empty.
    public static l1_2 v(q_2[] definitions) {
        Object[] lists = new Object[definitions.length];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new l1_2();
        }
        return new l1_2(lists);
    }
}
