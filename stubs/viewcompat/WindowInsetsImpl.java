// Stand-in for androidx WindowInsetsCompat.Impl: insets of a type mask (same bits as the platform's WindowInsets.Type).
package viewcompat;

import android.view.WindowInsets;

import graphics.Insets;

public class WindowInsetsImpl {
    public final WindowInsets insets;

    public WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        android.graphics.Insets i = insets.getInsets(typeMask);
        return new Insets(i.left, i.top, i.right, i.bottom);
    }
}
