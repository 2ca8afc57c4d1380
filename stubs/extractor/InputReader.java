// Stand-in for ExoPlayer's ExtractorInput: position, length and peeking.
package extractor;

import java.io.IOException;

public interface InputReader {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
