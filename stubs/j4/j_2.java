// Stand-in for ExoPlayer's Id3Decoder; the argument is its frame predicate (null = every frame).
package j4;

public class j_2 extends w7.a_2 {
    public final Object a;

    public j_2(Object framePredicate) {
        this.a = framePredicate;
    }
}
