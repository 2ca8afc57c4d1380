// Stand-in for ExoPlayer's SeekMap.
package r3;

public interface x_2 {
}
