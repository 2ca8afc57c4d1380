// Stand-in for Glide's EngineJobFactory: the executors, listeners and pool a job is built from.
package engine;

import executor.TaskExecutor;
import pools.Pool;

public class JobFactory {
    public TaskExecutor diskCacheExecutor;
    public TaskExecutor sourceExecutor;
    public TaskExecutor sourceUnlimitedExecutor;
    public TaskExecutor animationExecutor;
    public JobListener jobListener;
    public ResourceListener resourceListener;
    public Pool pool;
}
