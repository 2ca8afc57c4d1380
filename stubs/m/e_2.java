// Stand-in for androidx CardView's CardViewDelegate: w is the background drawable, x the card; b0 sets the shadow padding.
package m;

import android.view.View;

public class e_2 {
    public Object w;
    public Object x;

    public void b0(int left, int top, int right, int bottom) {
        ((View) x).setPadding(left, top, right, bottom);
    }
}
