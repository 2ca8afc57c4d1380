// Stand-in for ExoPlayer's Timeline: one window per media item.
package l3;

public class w2_2 {
    private final int windows;

    public w2_2(int windows) {
        this.windows = windows;
    }

    /** isEmpty. */
    public boolean r() {
        return windows == 0;
    }

    /** getWindowCount. */
    public int q() {
        return windows;
    }
}
