// Stand-in for Material's NavigationMenuItemView: one row of a navigation menu.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    public boolean D;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
