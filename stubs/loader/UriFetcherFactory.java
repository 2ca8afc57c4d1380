// Stand-in for Glide's UriLoader.LocalUriFetcherFactory.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher build(Uri uri);
}
