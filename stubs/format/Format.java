// Stand-in for ExoPlayer's Format, with the fields caption tracks use.
package format;

import java.util.List;

public final class Format {
    public final String id;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int channel;
    public final List initData;

    /**
     * Unlike ExoPlayer, keeps language unnormalized and null initData null.
     */
    public Format(FormatBuilder builder) {
        id = builder.id;
        mimeType = builder.mimeType;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        channel = builder.channel;
        initData = builder.initData;
    }
}
