// Stand-in for ExoPlayer's VorbisUtil.VorbisIdHeader (a field type only).
package codec;

public class CodecInfo {
}
