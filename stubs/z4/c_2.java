// Stand-in for ExoPlayer's CueGroup: cues at a presentation time; x is its bundle key.
package z4;

import java.util.List;

public class c_2 {
    public static final String x = "0";
    public final long presentationTimeUs;
    public final List<?> cues;

    public c_2(long presentationTimeUs, List<?> cues) {
        this.presentationTimeUs = presentationTimeUs;
        this.cues = cues;
    }
}
