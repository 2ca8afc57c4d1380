// Stand-in for ExoPlayer's DataSourceException: v is the reason; w the position-out-of-range reason.
package l5;

import java.io.IOException;

public class m_2 extends IOException {
    public static int w = 2008;
    public int v;
}
