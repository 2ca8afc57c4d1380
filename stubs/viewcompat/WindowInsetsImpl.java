// Stand-in for androidx WindowInsetsCompat.Impl: insets of a type mask (same bits as the platform's WindowInsets.Type).
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsImpl {
    public final WindowInsets insets;

    public WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return insets.getInsets(typeMask);
    }
}
