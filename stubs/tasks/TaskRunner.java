// Stand-in for the Executor that Play services' task listeners run on.
package tasks;

import java.util.concurrent.Executor;

public interface TaskRunner extends Executor {
}
