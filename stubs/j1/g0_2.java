// Stand-in for RecyclerView.Adapter: item count a(), view type c(), bind e(), create f(), notifyDataSetChanged d().
package j1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class g0_2 {
    public final ArrayList<RecyclerView> observers = new ArrayList<>();

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(f1_2 holder, int position);

    public abstract f1_2 f(RecyclerView parent, int viewType);

    public final void d() {
        for (RecyclerView view : new ArrayList<>(observers)) {
            view.rebuild();
        }
    }
}
