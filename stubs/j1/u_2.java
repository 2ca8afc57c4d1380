// Stand-in for GridLayoutManager.SpanSizeLookup: c(position) is the number of columns an item takes.
package j1;

public abstract class u_2 {
    public abstract int c(int position);
}
