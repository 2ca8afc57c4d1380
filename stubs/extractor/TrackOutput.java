// Stand-in for ExoPlayer's TrackOutput.
package extractor;

import format.Format;

public interface TrackOutput {
    void format(Format format);
}
