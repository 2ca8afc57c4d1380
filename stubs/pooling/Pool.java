// Stand-in for a merged Mobile Ads SDK component (Pool); the mode picks its role.
package pooling;

public class Pool {
    public final int mode;

    public Pool(int mode) {
        this.mode = mode;
    }
}
