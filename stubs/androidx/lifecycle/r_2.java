// Stand-in for androidx LifecycleOwner; h() is its lifecycle.
package androidx.lifecycle;

public interface r_2 {
    t_2 h();
}
