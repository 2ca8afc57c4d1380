// Stand-in for ExoPlayer's Format.Builder.
package format;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int channel;
    public List initData;
}
