// Stand-in for androidx ReportFragment.LifecycleCallbacks: hands each activity callback on as a lifecycle event.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.effects.EffectStorage;

public class h0_2 implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Events go out from the plain callbacks here, where AndroidX uses the post-callbacks for
     * create, start and resume and the pre-callbacks for the others.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        EffectStorage.dispatchLifecycleEvent(activity, l_2.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        EffectStorage.dispatchLifecycleEvent(activity, l_2.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        EffectStorage.dispatchLifecycleEvent(activity, l_2.ON_RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        EffectStorage.dispatchLifecycleEvent(activity, l_2.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        EffectStorage.dispatchLifecycleEvent(activity, l_2.ON_STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        EffectStorage.dispatchLifecycleEvent(activity, l_2.ON_DESTROY);
    }
}
