// Stand-in for ExoPlayer's Tracks.Group: one track group and whether it can switch adaptively.
package playback;

import source.TrackGroup;

public class TracksGroup {
    public final TrackGroup mediaTrackGroup;
    public final boolean adaptiveSupported;

    public TracksGroup(TrackGroup mediaTrackGroup, boolean adaptiveSupported) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.adaptiveSupported = adaptiveSupported;
    }
}
