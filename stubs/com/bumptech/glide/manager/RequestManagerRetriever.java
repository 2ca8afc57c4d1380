// Stand-in for Glide's RequestManagerRetriever: the request manager of a context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.n_2;

public class RequestManagerRetriever {
    /**
     * New n_2 each call; Glide caches them.
     */
    public n_2 b(Context context) {
        return new n_2(context);
    }

    public n_2 c(Context context) {
        return new n_2(context);
    }

    public n_2 d(Context context) {
        return new n_2(context);
    }
}
