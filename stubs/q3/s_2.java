// Stand-in for ExoPlayer's DrmSessionManager.
package q3;

import android.os.Looper;

public interface s_2 {
    void j(Looper looper, m3.e0_2 playerId);

    m_2 l(p_2 eventDispatcher, l3.s0_2 format);

    int d(l3.s0_2 format);

    r_2 q(p_2 eventDispatcher, l3.s0_2 format);

    void i();

    void o();
}
