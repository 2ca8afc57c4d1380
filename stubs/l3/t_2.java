// Stand-in for ExoPlayer's ExoPlayer.Builder: r marks it used.
package l3;

import android.content.Context;

public class t_2 {
    public boolean r;

    public t_2(Context context) {
    }
}
