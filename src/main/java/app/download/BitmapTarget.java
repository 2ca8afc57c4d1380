package app.download;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import loading.LoadingView;

import request.ImageRequest;

import target.ImageTarget;
import target.SizeCallback;

// what -> image target that shows a loaded bitmap

// how -> constructed with an image view and a loading view;
//        when the bitmap arrives it is set on the image view
//        and the loading view is made invisible.

public final class BitmapTarget implements ImageTarget {

    public final ImageView imageView;
    public final LoadingView loadingView;

    public BitmapTarget(ImageView target, LoadingView loading) {
        imageView = target;
        loadingView = loading;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResourceReady(Object resource) {
        // The resource must be a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
        // INVISIBLE, so the loading view keeps its layout space.
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getSize(SizeCallback cb) {
        // Integer.MIN_VALUE is Glide's original size; the load starts once a size is reported.
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {

    }

    @Override
    public ImageRequest getRequest() {
        // No request is kept because setRequest ignores its argument, so this is always null.
        return null;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void removeCallback(SizeCallback cb) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setRequest(ImageRequest request) {

    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }

}
