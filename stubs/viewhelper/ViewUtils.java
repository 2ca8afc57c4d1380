// Stand-in for androidx ViewCompat: offsetLeftAndRight.
package viewhelper;

import android.view.View;

public final class ViewUtils {
    public static void offsetHorizontally(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
