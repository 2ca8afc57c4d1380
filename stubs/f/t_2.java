// Stand-in for a merged library Runnable; mode 5 hands a PlaybackInfoUpdate to ExoPlayerImpl.
package f;

public class t_2 implements Runnable {
    public final Object target;
    public final Object arg;
    public final int mode;

    public t_2(Object target, Object arg, int mode) {
        this.target = target;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 5) {
            l3.h0_2 player = (l3.h0_2) target;
            player.X = ((l3.l0_2) arg).info;
        }
    }
}
