// Stand-in for ExoPlayer's Loader.UnexpectedLoaderException.
package l5;

import java.io.IOException;

public class l0_2 extends IOException {
}
