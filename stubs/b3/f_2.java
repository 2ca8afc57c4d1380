// Stand-in for Glide's RequestListener: told when a load finishes or fails.
package b3;

public interface f_2 {
    /** The resource is ready; true means the listener has handled it. */
    boolean a(Object resource);

    /** The load failed. */
    void e(o2.b0_2 exception);
}
