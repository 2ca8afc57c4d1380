// Stand-in for androidx WindowInsetsCompat around the platform's WindowInsets.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsState {
    public final WindowInsetsImpl impl;

    public WindowInsetsState(WindowInsets insets) {
        this.impl = new WindowInsetsImpl(insets);
    }

    public int bottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }
}
