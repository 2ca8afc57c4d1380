// Stand-in for Play services' TaskExecutors: DEFAULT runs on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskRunners {
    public static final TaskRunner DEFAULT = new TaskRunner() {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
