// Stand-in for Glide's SafeKeyGenerator container: one message digest.
package keys;

import java.security.MessageDigest;

public class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
