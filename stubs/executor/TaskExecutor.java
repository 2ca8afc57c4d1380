// Stand-in for Glide's GlideExecutor.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
