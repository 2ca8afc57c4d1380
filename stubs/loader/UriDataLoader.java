// Stand-in for Glide's UriLoader.
package loader;

/**
 * Builds no load data, unlike Glide's UriLoader.
 */
public class UriDataLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public UriDataLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
