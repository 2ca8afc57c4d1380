// Stand-in for AndroidX's WindowInsetsAnimationCompat over the platform's.
package insets;

import android.view.WindowInsetsAnimation;

public class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
