// Stand-in for androidx ViewCompat: its per-view map and offsetLeftAndRight.
package viewhelper;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static WeakHashMap viewMap;

    public static void offsetHorizontally(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
