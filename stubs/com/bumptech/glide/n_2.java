// Stand-in for Glide's RequestManager: starts requests and clears targets.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public class n_2 {
    private final Context context;

    public n_2(Context context) {
        this.context = context;
    }

    /** load(uri) */
    public RequestBuilder m(Uri uri) {
        return new RequestBuilder(context).D(uri);
    }

    /** load(string) */
    public RequestBuilder n(String model) {
        return new RequestBuilder(context).D(model);
    }

    /** asBitmap(): the stand-in always decodes bitmaps. */
    public RequestBuilder e() {
        RequestBuilder builder = new RequestBuilder(context);
        builder.asBitmap = true;
        return builder;
    }

    /** clear(target) */
    public void g(m_2 target) {
        RequestBuilder.clear(target.view);
    }
}
