// Stand-in for a merged Mobile Ads SDK component (CacheStore); the mode picks its role.
package storage;

public class CacheStore {
    public final int mode;

    public CacheStore(int mode) {
        this.mode = mode;
    }
}
