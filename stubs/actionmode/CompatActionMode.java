// Stand-in for AppCompat's ActionMode.
package actionmode;

public abstract class CompatActionMode {
    public abstract void finish();
}
