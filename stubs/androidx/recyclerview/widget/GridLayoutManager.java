// Stand-in for AndroidX GridLayoutManager: the span count (3, as the list uses it) and the span size lookup.
package androidx.recyclerview.widget;

import j1.u_2;

public class GridLayoutManager {
    public final int spanCount = 3;
    private u_2 lookup;

    public void setSpanSizeLookup(u_2 lookup) {
        this.lookup = lookup;
    }

    int spanSize(int position) {
        return lookup == null ? 1 : lookup.c(position);
    }
}
