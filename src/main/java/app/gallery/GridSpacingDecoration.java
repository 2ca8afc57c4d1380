package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j1.f1_2;
import j1.m0_2;

/**
 * Item offsets for a grid. spanCount must be non-zero, or the modulo and divisions throw
 * ArithmeticException.
 */
public final class GridSpacingDecoration extends m0_2 {
    public boolean includeEdge;
    public int spanCount, spacing, headerCount;

    @Override
    public final void a(Rect outRect, View view, RecyclerView parent) {
        final f1_2 holder = RecyclerView.I(view);
        // Adapter position of the item, or -1 when it has none
        final int originalPos = (holder == null) ? -1 : (holder.r == null) ? -1 : holder.r.F(holder);
        // Header items and views with no adapter position get no offsets at all.
        final int position = originalPos - headerCount;
        if (position < 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            int column = position % spanCount;
            if (includeEdge) {
                // Spacing between views = "spacing"
                // For example 2 columns and spacing = 16:
                //   16  8  8  16
                //   16  8  8  16
                int leftMargin = spacing - column * spacing / spanCount;
                // Integer division keeps every gap equal to spacing. With 3 columns and spacing
                // 10, left is 10, 7, 4 and right is 3, 6, 10.
                int rightMargin = (column + 1) * spacing / spanCount;
                outRect.left = leftMargin;
                outRect.right = rightMargin;
                if (position < spanCount) {
                    // The first row also gets spacing on top
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // No spacing at the outer edges; 2 columns and spacing = 16:
                //   0  8  8  0
                //   0  8  8  0
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Without edges, the bottom is never set and rows after the first get spacing only
                // on top.
                if (position >= spanCount) {
                    outRect.top = spacing; // don't add top spacing on first row
                }
            }
        }
    }
}
