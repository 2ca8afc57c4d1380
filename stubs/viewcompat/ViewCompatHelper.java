// Stand-in for AndroidX's ViewCompat: one animator per view, kept in a weak map.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap<View, ViewAnimator> viewAnimators = new WeakHashMap<>();

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = viewAnimators.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            viewAnimators.put(view, animator);
        }
        return animator;
    }
}
