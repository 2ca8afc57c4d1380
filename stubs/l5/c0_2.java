// Stand-in for ExoPlayer's HttpDataSource.CleartextNotPermittedException.
package l5;

import java.io.IOException;

public class c0_2 extends IOException {
}
