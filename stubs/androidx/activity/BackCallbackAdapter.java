// Stand-in for AndroidX's OnBackInvokedCallback adapter (mode 1: the AppCompat delegate's back press).
package androidx.activity;

import android.window.OnBackInvokedCallback;

import app.compat.CompatDelegate;

public class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final Object target;

    public BackCallbackAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        ((CompatDelegate) target).onBackPressed();
    }
}
