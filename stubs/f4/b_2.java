// Stand-in for ExoPlayer's merged AIT (0) / EMSG (1) metadata decoder.
package f4;

public class b_2 extends w7.a_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
