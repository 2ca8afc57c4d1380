// Stand-in for Play services' client-side call target: the connected client and its registered listeners.
package app.apicall;

import java.util.HashMap;
import java.util.Map;

public class CallRequest {
    public Object client;
    public final Map listeners = new HashMap();
}
