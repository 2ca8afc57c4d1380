// Stand-in for AndroidX's ViewCompat static view map; the same map as ViewCompatHelper's.
package viewsupport;

import java.util.WeakHashMap;

import viewcompat.ViewCompatHelper;

public final class ViewRegistry {
    public static final WeakHashMap viewMap = ViewCompatHelper.viewAnimators;
}
