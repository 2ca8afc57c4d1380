// Stand-in for ExoPlayer's ParserException.
package format;

import java.io.IOException;

public class ParserException extends IOException {
}
