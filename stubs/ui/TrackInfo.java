// Stand-in for ExoPlayer's TrackSelectionView.TrackInfo: the tag of one track's view.
package ui;

import playback.TracksGroup;

public class TrackInfo {
    public final TracksGroup group;
    public final int trackIndex;

    public TrackInfo(TracksGroup group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }
}
