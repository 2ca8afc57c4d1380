// Stand-in for AndroidX's ViewCompat insets call.
package viewcompat;

import android.view.View;

public final class InsetsApi {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
