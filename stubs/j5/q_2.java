// Stand-in for ExoPlayer's ExoTrackSelection.Definition: a is the track group, b the tracks, c the type.
package j5;

public class q_2 {
    public Object a;
    public int[] b;
    public int c;
}
