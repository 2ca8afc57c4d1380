// Stand-in for ExoPlayer's ExoTrackSelection.
package j5;

public interface s_2 {
}
