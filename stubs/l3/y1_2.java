// Stand-in for ExoPlayer's ParserException.
package l3;

import java.io.IOException;

public class y1_2 extends IOException {
}
