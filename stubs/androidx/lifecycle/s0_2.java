// Stand-in for androidx ViewModelStoreOwner; f() is its store.
package androidx.lifecycle;

public interface s0_2 {
    Object f();
}
