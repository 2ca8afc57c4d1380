/*
 * Adds nothing to ProgressBar; the two-argument constructor lets layouts inflate it from XML.
 */
package loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner a theme cell shows until its image arrives. */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
