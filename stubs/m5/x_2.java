// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.LoadErrorInfo: e is the error, b the error count.
package m5;

import java.io.IOException;

public class x_2 {
    public IOException e;
    public int b;
}
