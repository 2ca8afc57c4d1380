// Stand-in for ExoPlayer's ErrorStateDrmSession: a session that only holds its error.
package q3;

public class x_2 implements m_2 {
    public final l_2 a;

    public x_2(l_2 error) {
        this.a = error;
    }
}
