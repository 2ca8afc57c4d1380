// Stand-in for ExoPlayer's HlsMediaPeriod: its sample stream wrappers, track groups and callback.
package media;

import source.TrackGroupArray;

public class SegmentedPeriod {
    public Callback callback;
    public int pendingPrepareCount;
    public SampleStreamWrapper[] sampleStreamWrappers = new SampleStreamWrapper[0];
    public TrackGroupArray trackGroups;

    public interface Callback {
        void onContinueLoadingRequested(SegmentedPeriod period);

        void onPrepared(SegmentedPeriod period);
    }
}
