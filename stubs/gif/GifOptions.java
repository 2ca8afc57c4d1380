// Stand-in for Glide's GifOptions as the renderer names it.
package gif;

import com.bumptech.glide.load.Option;

import decode.DecodeFormat;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = new Option<>("gif.decode_format", DecodeFormat.PREFER_ARGB_8888);
}
