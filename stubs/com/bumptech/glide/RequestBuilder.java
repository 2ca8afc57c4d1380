// Stand-in for Glide's RequestBuilder: a small working loader. It decodes a file path, a file:///android_asset/ URI or an http(s) URL with BitmapFactory, downsamples and transforms it as asked, and puts it into an ImageView (or hands it to the listener / a Future); a failed load keeps the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class RequestBuilder extends b3.a_2 {
    private static final String ASSET = "file:///android_asset/";
    private static final WeakHashMap<ImageView, RequestBuilder> TARGETS = new WeakHashMap<>();
    private final Context context;
    private Object model;
    private b3.f_2 listener;
    /** asBitmap() was asked: listeners get the Bitmap; otherwise a BitmapDrawable, as Glide gives. */
    boolean asBitmap;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    /** load(model): a String path or URL, or a Uri */
    public RequestBuilder D(Object model) {
        this.model = model;
        return this;
    }

    /** apply(options) */
    public RequestBuilder w(b3.a_2 options) {
        applyFrom(options);
        return this;
    }

    @Override
    public RequestBuilder i(int resourceId) {
        super.i(resourceId);
        return this;
    }

    /** listener(listener) */
    public RequestBuilder C(b3.f_2 listener) {
        this.listener = listener;
        return this;
    }

    /** dontAnimate(): the stand-in never animates. */
    public RequestBuilder G() {
        return this;
    }

    /** into(view): shows the placeholder, then the loaded bitmap unless the view was cleared or reused. */
    public void A(ImageView view) {
        TARGETS.put(view, this);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        // Glide waits for the view's laid-out size; this stub takes only an override or a positive
        // layout-params size, and otherwise decodes at the picture's full size.
        int width = overrideWidth != Integer.MIN_VALUE ? overrideWidth
                : view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : Integer.MIN_VALUE;
        int height = overrideHeight != Integer.MIN_VALUE ? overrideHeight
                : view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : Integer.MIN_VALUE;
        Runnable work = () -> {
            Object result = fetch(width, height);
            onMain(() -> {
                Bitmap bitmap = deliver(result);
                if (bitmap != null && TARGETS.get(view) == this) {
                    view.setImageBitmap(bitmap);
                }
            });
        };
        // Unlike Glide, which always loads off the main thread, local files and assets are read
        // and decoded here on the calling thread; only http(s) models get a new thread.
        if (isRemote()) {
            new Thread(work).start();
        } else {
            work.run();
        }
    }

    /** into(target): the target gives the size, then hears of the bitmap or the failure. */
    public void A(target.ImageTarget target) {
        target.onLoadStarted(placeholderId != 0 ? context.getDrawable(placeholderId) : null);
        target.getSize((width, height) -> {
            Runnable work = () -> {
                Object result = fetch(overrideWidth != Integer.MIN_VALUE ? overrideWidth : width,
                        overrideHeight != Integer.MIN_VALUE ? overrideHeight : height);
                onMain(() -> {
                    Bitmap bitmap = deliver(result);
                    if (bitmap != null) {
                        target.onResourceReady(bitmap);
                    } else {
                        target.onLoadFailed(placeholderId != 0 ? context.getDrawable(placeholderId) : null);
                    }
                });
            };
            if (isRemote()) {
                new Thread(work).start();
            } else {
                work.run();
            }
        });
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /** submit(width, height): Integer.MIN_VALUE is the original size; get() throws when the load failed. */
    public Future<Object> F(int width, int height) {
        int w = overrideWidth != Integer.MIN_VALUE ? overrideWidth : width;
        int h = overrideHeight != Integer.MIN_VALUE ? overrideHeight : height;
        FutureTask<Object> task = new FutureTask<>(() -> {
            Bitmap bitmap = deliver(fetch(w, h));
            if (bitmap == null) {
                throw new IOException("Failed to load " + model);
            }
            return bitmap;
        });
        if (isRemote()) {
            new Thread(task).start();
        } else {
            task.run();
        }
        return task;
    }

    /** Removes a view's pending load (clear(target)). */
    static void clear(ImageView view) {
        TARGETS.remove(view);
        view.setImageDrawable(null);
    }

    private boolean isRemote() {
        String source = String.valueOf(model);
        return source.startsWith("http://") || source.startsWith("https://");
    }

    /** Loads and decodes the bitmap: the Bitmap, or the exception that stopped it. */
    private Object fetch(int width, int height) {
        // Nothing is cached in memory or on disk, unlike Glide: every call reads and decodes the
        // source again.
        try {
            return decode(readAll(), width, height);
        } catch (IOException | RuntimeException e) {
            return e;
        }
    }

    /** The listener hears of the result; a true answer keeps the bitmap from the view. */
    private Bitmap deliver(Object result) {
        if (!(result instanceof Bitmap)) {
            if (listener != null) {
                listener.e(new o2.b0_2("Failed to load " + model, (Exception) result));
            }
            return null;
        }
        Bitmap bitmap = (Bitmap) result;
        if (listener != null && listener.a(asBitmap ? bitmap : new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap))) {
            return null;
        }
        return bitmap;
    }

    private byte[] readAll() throws IOException {
        String source = model instanceof Uri ? model.toString() : String.valueOf(model);
        InputStream in;
        if (source.startsWith(ASSET)) {
            in = context.getAssets().open(source.substring(ASSET.length()));
        } else if (isRemote()) {
            in = new URL(source).openStream();
        } else {
            in = new FileInputStream(source.startsWith("file://") ? Uri.parse(source).getPath() : source);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private Bitmap decode(byte[] data, int width, int height) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + model);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (downsample != null && width > 0 && height > 0) {
            float scale = downsample.scale(bounds.outWidth, bounds.outHeight, width, height);
            int sample = 1;
            while (scale > 0 && sample * 2 * scale <= 1f) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        // Only the requested transformations run; Glide's into(ImageView) would also add one from
        // the view's scale type, which this stub never does.
        for (Transformation transformation : transformations) {
            bitmap = transformation.transform(bitmap, width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
        }
        return bitmap;
    }
}
