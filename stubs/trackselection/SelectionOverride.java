// Stand-in for ExoPlayer's TrackSelectionOverride: the chosen track indices of one group.
package trackselection;

import java.util.Collections;
import java.util.List;

import source.TrackGroup;

public class SelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public SelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        // The list is wrapped without copying or range checks; ExoPlayer copies it and throws
        // IndexOutOfBoundsException for indices outside the group.
        this.trackIndices = Collections.unmodifiableList(trackIndices);
    }
}
