// Stand-in for ExoPlayer's DrmSession.DrmSessionException: an error code with its cause.
package q3;

import java.io.IOException;

public class l_2 extends IOException {
    public final int a;

    public l_2(int errorCode, Throwable cause) {
        super(cause);
        this.a = errorCode;
    }
}
