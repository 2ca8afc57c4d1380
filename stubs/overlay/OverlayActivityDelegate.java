// Stand-in for the ads SDK's ad-overlay delegate: the activity it runs in and why it closed.
package overlay;

import android.app.Activity;

public class OverlayActivityDelegate {
    public int closeReason;
    public final Activity activity;

    public OverlayActivityDelegate(Activity activity) {
        this.activity = activity;
    }
}
