// Stand-in for AndroidX's FragmentStore: the active fragments by id.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findFragmentByWho(String who) {
        // Only this map's own keys are looked up; AndroidX also searches each active fragment's
        // child fragments.
        return active.get(who);
    }
}
