// Stand-in for AndroidX's Pools.Pool (a type only here).
package pools;

public interface Pool {
}
