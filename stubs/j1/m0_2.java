// Stand-in for RecyclerView.ItemDecoration: a(outRect, view, parent) gives an item's offsets.
package j1;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class m0_2 {
    /**
     * Leaves outRect as it is, while RecyclerView's default sets all four offsets to zero.
     */
    public void a(Rect outRect, View view, RecyclerView parent) {
    }
}
