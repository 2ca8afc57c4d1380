// Stand-in for Glide's Downsampler options as the renderer names them.
package resample;

import com.bumptech.glide.load.Option;

import decode.DecodeFormat;

public final class Downsampler {
    public static final Option<DecodeFormat> DECODE_FORMAT = new Option<>("downsampler.decode_format", DecodeFormat.PREFER_ARGB_8888);
}
