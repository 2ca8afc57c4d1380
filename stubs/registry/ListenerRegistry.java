// Stand-in for Play services' zaad: the task sources of pending calls with their flag; listeners is the same map.
package registry;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class ListenerRegistry {
    public final Map taskSources = Collections.synchronizedMap(new WeakHashMap());
    public final Map listeners = taskSources;
}
