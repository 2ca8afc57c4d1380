// Stand-in for AndroidX's FragmentManager: pending result launches, the fragment store and queued transactions.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentStore mFragmentStore = new FragmentStore();
    public final ArrayList<Runnable> mPendingActions = new ArrayList<>();

    /**
     * Unlike AndroidX, this has no check against a nested call while transactions are already
     * executing.
     */
    public boolean executePendingTransactions() {
        boolean didSomething = !mPendingActions.isEmpty();
        while (!mPendingActions.isEmpty()) {
            mPendingActions.remove(0).run();
        }
        return didSomething;
    }

    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }
}
