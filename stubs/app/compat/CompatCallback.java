// Stand-in for AppCompat's AppCompatCallback: told when an action mode ends.
package app.compat;

public interface CompatCallback {
    void onActionModeFinished();
}
