// Stand-in for AndroidX's object pool factory.
package pool;

public interface PoolFactory {
    Object create();
}
