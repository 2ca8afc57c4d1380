// Stand-in for Glide's ByteArrayLoader.
package loader;

import app.compat.DispatchHolder;

/**
 * Keeps its arguments only, while Glide's ByteArrayLoader also builds load data.
 */
public class BytesLoader implements DataLoader {
    public final int mode;
    public final DispatchHolder converter;

    public BytesLoader(int mode, DispatchHolder converter) {
        this.mode = mode;
        this.converter = converter;
    }
}
