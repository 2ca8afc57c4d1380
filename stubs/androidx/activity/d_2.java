// Stand-in for a merged library Runnable; mode 8 releases ExoPlayer's analytics collector.
package androidx.activity;

public class d_2 implements Runnable {
    public final int mode;
    public final Object target;

    public d_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        if (mode == 8) {
            ((m3.v_2) target).release();
        }
    }
}
