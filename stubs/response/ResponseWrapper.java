// Stand-in for ExoPlayer's FilterableManifest: copy keeping only the given stream keys.
package response;

import java.util.List;

public interface ResponseWrapper {
    Object filter(List streamKeys);
}
