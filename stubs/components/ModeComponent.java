// Stand-in for a merged Mobile Ads SDK component class; the mode picks its role.
package components;

public class ModeComponent {
    public final int mode;

    public ModeComponent(int mode) {
        this.mode = mode;
    }

    public ModeComponent(int mode, int unused) {
        this(mode);
    }
}
