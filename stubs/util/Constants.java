// Stand-in for ExoPlayer's Util constants.
package util;

public final class Constants {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
