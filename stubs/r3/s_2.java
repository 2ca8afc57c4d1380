// Stand-in for ExoPlayer's SeekMap.Unseekable: a seek map that only knows the duration.
package r3;

public class s_2 implements x_2 {
    public final long a;

    public s_2(long durationUs) {
        this.a = durationUs;
    }
}
