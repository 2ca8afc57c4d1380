// Stand-in for ExoPlayer's UnsupportedDrmException.
package q3;

public class i0_2 extends Exception {
}
