// Stand-in for AndroidX's Fragment: its id and activity-result hook.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    public String mWho;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
