// Stand-in for ExoPlayer's DrmSession.
package q3;

public interface m_2 {
}
