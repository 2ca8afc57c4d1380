// Stand-in for Material's MaterialColors.getColor: a theme colour attribute of a view's context.
package com.google.android.gms.internal.ads;

import android.util.TypedValue;
import android.view.View;

public final class is0 {
    public static int c(int attr, View view) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute " + view.getResources().getResourceName(attr) + " is not set");
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
