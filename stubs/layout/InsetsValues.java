// Stand-in for Material ViewUtils.RelativePadding: start, end and bottom padding as first laid out.
package layout;

public class InsetsValues {
    public int start;
    public int end;
    public int bottom;
}
