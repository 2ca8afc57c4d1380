// Stand-in for androidx ReportFragment: the headless fragment that marks an activity as lifecycle-dispatched.
package androidx.lifecycle;

import android.app.Fragment;

public class i0_2 extends Fragment {
    public i0_2() {
    }

    public i0_2(int kind) {
    }
}
