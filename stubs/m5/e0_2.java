// Stand-in for ExoPlayer's SystemHandlerWrapper.SystemMessage: wraps an Android Message a.
package m5;

import android.os.Message;

public class e0_2 {
    public Message a;

    /** sendToTarget. */
    public void b() {
        a.sendToTarget();
        a = null;
    }
}
