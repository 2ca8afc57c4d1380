// Stand-in for a dialog's content view type (a cast target only).
package widgets;

public class DialogContent {
}
