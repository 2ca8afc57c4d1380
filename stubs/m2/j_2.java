// Stand-in for Glide's Option.CacheKeyUpdater.
package m2;

import java.security.MessageDigest;

public interface j_2 {
    void e(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
