// Stand-in for ExoPlayer's VorbisUtil.Mode (an array element type only).
package extractor;

public class SampleHolder {
}
