// Stand-in for RecyclerView.ViewHolder: the item view, its list (r) and its adapter position.
package j1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class f1_2 {
    public final View itemView;
    public RecyclerView r;
    public int position = -1;

    public f1_2(View itemView) {
        this.itemView = itemView;
    }
}
