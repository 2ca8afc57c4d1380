// Stand-in for ExoPlayer's ParsingLoadable.Parser: parses a loaded stream.
package source;

import android.net.Uri;

import java.io.IOException;

public interface MediaSource {
    Object resolveUri(Uri uri, MediaPeriodId inputStream) throws IOException;
}
