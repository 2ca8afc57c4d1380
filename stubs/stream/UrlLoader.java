// Stand-in for Glide's HttpGlideUrlLoader.
package stream;

import app.compat.DispatchHolder;
import loader.DataLoader;

/**
 * Builds no load data, unlike Glide's HttpGlideUrlLoader.
 */
public class UrlLoader implements DataLoader {
    public final DispatchHolder modelCache;

    public UrlLoader(DispatchHolder modelCache) {
        this.modelCache = modelCache;
    }
}
