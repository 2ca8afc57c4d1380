// Stand-in for ExoPlayer's MediaItem.Builder: a media item here is its Uri.
package l3;

import android.net.Uri;

public class w0_2 {
    public Uri e;

    /** build. */
    public Uri a() {
        return e;
    }
}
