// Stand-in for Glide's LocalUriFetcher: a content Uri read through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class UriFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int mode;

    /**
     * Never opens the Uri, unlike Glide's loadData.
     */
    public UriFetcher(ContentResolver resolver, Uri uri, int mode) {
        this.resolver = resolver;
        this.uri = uri;
        this.mode = mode;
    }
}
