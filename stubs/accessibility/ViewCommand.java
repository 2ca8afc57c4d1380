// Stand-in for androidx AccessibilityViewCommand.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /**
     * Receives only the view; AndroidX's perform also gets a CommandArguments, which may be null.
     */
    boolean dismissView(View view);
}
