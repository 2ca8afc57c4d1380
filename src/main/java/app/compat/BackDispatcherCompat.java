/*
 * Thin helpers around the platform back-invocation API: they fetch an activity's dispatcher,
 * register a back callback built around a CompatDelegate, and unregister it later. The object
 * returned by registerBackCallback is the handle that unregisterBackCallback expects, and both
 * methods take the dispatcher as an Object and cast it.
 */
package app.compat;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, CompatDelegate callback) {
        // A null delegate fails here, before any callback is created or registered.
        Objects.requireNonNull(callback);
        androidx.activity.BackCallbackAdapter onBackInvokedCallback = new androidx.activity.BackCallbackAdapter(1, callback);
        androidx.activity.BackInvokedCompat.register((OnBackInvokedDispatcher) dispatcher, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object registration) {
        OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback) registration;
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }

}
