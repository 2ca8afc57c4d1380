// Stand-in for AndroidX ProcessLifecycleOwner: D is the instance, A its registry. It counts the app's
// started activities and delivers ON_START to the observers' @OnLifecycleEvent methods when the
// first one has started (after the activity's own start callbacks), and ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class f0_2 {
    public static final f0_2 D = new f0_2();
    public final Registry A = new Registry();

    public static class Registry implements Application.ActivityLifecycleCallbacks {
        private final List<Object> observers = new ArrayList<>();
        private int started;
        private Application application;

        /** Adds an observer; a new Application (a new process) starts a new registry. */
        public void a(Object observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            // An observer added while activities are already started gets no ON_START here;
            // AndroidX brings a new observer up to the current state.
            observers.add(observer);
        }

        private void dispatch(Lifecycle.Event event) {
            for (Object observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                    if (annotation != null && (annotation.value() == event || annotation.value() == Lifecycle.Event.ON_ANY)) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }

        public void onActivityPostStarted(Activity activity) {
            if (++started == 1) {
                dispatch(Lifecycle.Event.ON_START);
            }
        }

        public void onActivityPostStopped(Activity activity) {
            // ON_STOP goes out as soon as the last activity stops, while AndroidX
            // ProcessLifecycleOwner waits a short delay first.
            if (--started == 0) {
                dispatch(Lifecycle.Event.ON_STOP);
            }
        }

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
