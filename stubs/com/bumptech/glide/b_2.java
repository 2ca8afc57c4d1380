// Stand-in for Glide's entry class: with(context) and the request manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 {
    /** getRetriever(context) */
    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever();
    }

    /** with(context) */
    public static n_2 f(Context context) {
        // New n_2 every call; Glide reuses one per lifecycle.
        return new n_2(context);
    }

    /** with(activity) */
    public static n_2 g(Context context) {
        return new n_2(context);
    }
}
