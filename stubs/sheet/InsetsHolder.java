// Stand-in for Material BottomSheetBehavior's insets listener state: the behavior and whether gesture insets count.
package sheet;

public class InsetsHolder {
    public Object behavior;
    public boolean useGestureInsets;
}
