// Stand-in for AndroidX RecyclerView with a grid layout manager: a vertical scroll view that makes every adapter item (create + bind) and lays the items out in rows of the span count, with the decorations' offsets as margins.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import j1.f1_2;
import j1.g0_2;
import j1.m0_2;

public class RecyclerView extends ScrollView {
    private static final WeakHashMap<View, f1_2> HOLDERS = new WeakHashMap<>();
    private final LinearLayout rows;
    private final ArrayList<m0_2> decorations = new ArrayList<>();
    private final ArrayList<f1_2> holders = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private g0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(g0_2 adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        rebuild();
    }

    /** Every item is made up front, so there is no cache to size. */
    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    /** addItemDecoration */
    public void f(m0_2 decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /** The holder of an item view, or null. */
    public static f1_2 I(View view) {
        return HOLDERS.get(view);
    }

    /** The adapter position of a holder, -1 when it is not one of this list's. */
    public int F(f1_2 holder) {
        return holder.r == this ? holder.position : -1;
    }

    /** Drops every item and makes them all again from the adapter (notifyDataSetChanged). */
    public void rebuild() {
        rows.removeAllViews();
        for (f1_2 holder : holders) {
            HOLDERS.remove(holder.itemView);
            holder.r = null;
        }
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int spans = layoutManager.spanCount;
        LinearLayout row = null;
        int used = 0;
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            // Every position is created and bound at once, with no recycling, where AndroidX
            // creates and binds only the items it lays out on screen.
            f1_2 holder = adapter.f(this, adapter.c(position));
            holder.r = this;
            holder.position = position;
            HOLDERS.put(holder.itemView, holder);
            holders.add(holder);
            adapter.e(holder, position);
            // Span sizes are clamped to the range 1 to spanCount here, while AndroidX
            // GridLayoutManager throws IllegalArgumentException when an item asks for more spans
            // than the grid has.
            int span = Math.max(1, Math.min(spans, layoutManager.spanSize(position)));
            if (row == null || used + span > spans) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            FrameLayout cell = new FrameLayout(getContext());
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, span));
            Rect offsets = new Rect();
            for (m0_2 decoration : decorations) {
                Rect rect = new Rect();
                // Only the offsets are taken here, and decorations are never asked to draw;
                // AndroidX also calls their onDraw and onDrawOver.
                decoration.a(rect, holder.itemView, this);
                offsets.left += rect.left;
                offsets.top += rect.top;
                offsets.right += rect.right;
                offsets.bottom += rect.bottom;
            }
            ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
            FrameLayout.LayoutParams cellParams = itemParams == null
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(itemParams.width, itemParams.height);
            cellParams.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            cell.addView(holder.itemView, cellParams);
            used += span;
        }
    }
}
