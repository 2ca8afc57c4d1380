// Stand-in for Glide's GifOptions (the obfuscated name the previews use).
package x2;

import com.bumptech.glide.load.Option;

public final class i_2 {
    /** DISABLE_ANIMATION: show the first frame of a GIF only. */
    public static final Option<Boolean> b = new Option<>("gif.disable_animation", false);
}
