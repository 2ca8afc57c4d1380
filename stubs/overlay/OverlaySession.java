// Stand-in for the ads SDK's overlay session: its token and state; events are only logged, as no ad is ever shown.
package overlay;

import android.util.Log;

import java.util.HashMap;

public class OverlaySession {
    public String token;
    public String tokenData;
    public boolean active;

    public void dispatchEvent(String name, HashMap extras) {
        Log.d("OverlaySession", name + " " + extras);
    }
}
