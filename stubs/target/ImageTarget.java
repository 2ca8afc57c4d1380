// Stand-in for Glide's Target: what a request loads into when it is not an ImageView.
package target;

import android.graphics.drawable.Drawable;

import request.ImageRequest;

public interface ImageTarget {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholder);

    /** The target reports the size to load at through the callback; the load starts then. */
    void getSize(SizeCallback cb);

    void removeCallback(SizeCallback cb);

    void setRequest(ImageRequest request);

    ImageRequest getRequest();
}
