// Stand-in for ExoPlayer's HlsSampleStreamWrapper: its track groups once prepared.
package media;

import source.TrackGroupArray;

public class SampleStreamWrapper {
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("not prepared");
        }
    }
}
