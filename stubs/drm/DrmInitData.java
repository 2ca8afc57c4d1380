// Stand-in for ExoPlayer's VorbisUtil.CommentHeader (a field type only).
package drm;

public class DrmInitData {
}
