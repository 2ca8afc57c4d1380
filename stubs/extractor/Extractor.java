// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker.
package extractor;

import java.io.IOException;

public interface Extractor {
    SeekResult findSeekPoint(InputReader input, long targetTimestamp) throws IOException;

    void writePadding();
}
