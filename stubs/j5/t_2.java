// Stand-in for ExoPlayer's FixedTrackSelection: one track of a group.
package j5;

public class t_2 implements s_2 {
    public final int a;
    public final int b;
    public final Object c;

    public t_2(int track, int type, Object group) {
        this.a = track;
        this.b = type;
        this.c = group;
    }
}
