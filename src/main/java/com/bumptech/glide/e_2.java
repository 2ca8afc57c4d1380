/*
 * Static, stateless helpers in two groups. The view builders create views with
 * FrameLayout.LayoutParams set from a gravity and pixel margins. The file helpers check existence,
 * create folders, delete recursively, read text and copy assets. All builders go through params;
 * the offset builders make the base box first and then patch leftMargin on its params. Both file
 * reads share readAll.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's static view and file helpers. Views get FrameLayout.LayoutParams in pixels; a
 * horizontal offset moves a centred view left (negative) or right (positive).
 */
public class e_2 {

    /**
     * Every builder uses this, so every view returned carries FrameLayout params and is positioned
     * as described only inside a FrameLayout.
     */
    private static FrameLayout.LayoutParams params(int width, int height, int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = gravity;
        return params;
    }

    /** A top-centred box of width x height, top pixels down. */
    public static FrameLayout l(Context context, int top, int width, int height) {
        FrameLayout layout = new FrameLayout(context);
        FrameLayout.LayoutParams params = params(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = top;
        layout.setLayoutParams(params);
        return layout;
    }

    /** A top-centred box as tall as its parent. */
    public static FrameLayout k(Context context, int top, int width) {
        return l(context, top, width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** A bottom-centred strip, margin pixels above the bottom (an ad banner's place). */
    public static FrameLayout i(Context context, int margin, int width, int height) {
        FrameLayout layout = new FrameLayout(context);
        FrameLayout.LayoutParams params = params(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        layout.setLayoutParams(params);
        return layout;
    }

    /** A top-centred button box, moved sideways by offset. */
    public static FrameLayout m(Context context, int offset, int top, int width, int height) {
        // l has already set FrameLayout params, which the next line casts and patches. With
        // CENTER_HORIZONTAL gravity, FrameLayout shifts the centred view by leftMargin minus
        // rightMargin, so an offset of -40 moves it 40 px left. The same holds in j.
        FrameLayout layout = l(context, top, width, height);
        ((FrameLayout.LayoutParams) layout.getLayoutParams()).leftMargin = offset;
        return layout;
    }

    /** A bottom-centred button box, moved sideways by offset, margin pixels above the bottom. */
    public static FrameLayout j(Context context, int offset, int margin, int width, int height) {
        FrameLayout layout = i(context, margin, width, height);
        ((FrameLayout.LayoutParams) layout.getLayoutParams()).leftMargin = offset;
        return layout;
    }

    /** A centred image of width x height. */
    public static ImageView n(Context context, int width, int height) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(params(width, height, Gravity.CENTER));
        return view;
    }

    /** A bottom-centred image, margin pixels above the bottom. */
    public static ImageView o(Context context, int margin, int width, int height) {
        ImageView view = new ImageView(context);
        FrameLayout.LayoutParams params = params(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        view.setLayoutParams(params);
        return view;
    }

    /** A top-centred text of the given width (or WRAP_CONTENT), moved sideways by offset. */
    public static TextView s(Context context, int offset, int top, int width) {
        TextView view = new TextView(context);
        FrameLayout.LayoutParams params = params(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The leftMargin shifts the horizontally centred text the same way it shifts the boxes in
        // m and j.
        params.leftMargin = offset;
        params.topMargin = top;
        view.setLayoutParams(params);
        return view;
    }

    /** A centred text that wraps its content. */
    public static TextView r(Context context, int offset, int top) {
        TextView view = new TextView(context);
        // With CENTER gravity, topMargin also moves the view below the centre by its own value,
        // just as leftMargin moves it sideways.
        FrameLayout.LayoutParams params = params(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = offset;
        params.topMargin = top;
        view.setLayoutParams(params);
        return view;
    }

    /** setTextAppearance on every API level. */
    @SuppressWarnings("deprecation")
    public static void R(TextView view, Context context, int style) {
        // setTextAppearance(int) exists from API 23 (M); older levels need the form that takes a
        // context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(style);
        } else {
            view.setTextAppearance(context, style);
        }
    }

    /** Whether the file exists. */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** Creates the folder and its parents. */
    public static void makeDirs(String path) {
        // mkdirs returns false both when the folder already exists and when creation fails; that
        // result is not checked.
        new File(path).mkdirs();
    }

    /** Deletes a file, or a folder with everything in it; what cannot be deleted stays. */
    public static void deleteRecursively(File file) {
        // listFiles returns null for a plain file or a folder that cannot be listed, so the
        // recursion stops there. Children are deleted first because delete removes a folder only
        // once it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // The delete result is ignored, so a path that is missing or cannot be deleted simply
        // stays as it is.
        file.delete();
    }

    /** The whole text of a file. */
    public static String readText(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            // The bytes are decoded as UTF-8, and try-with-resources closes the stream even if
            // reading throws.
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    /** Copies the asset folder assetDir, with its subfolders, into destDir. */
    public static void copyAssetDir(AssetManager assets, String assetDir, String destDir) throws IOException {
        // Each entry is tested with list: an entry that has children counts as a folder and is
        // copied recursively into a subfolder, and any other entry is opened and copied as a file.
        String[] names = assets.list(assetDir);
        new File(destDir).mkdirs();
        for (String name : names) {
            String assetPath = assetDir + "/" + name;
            File dest = new File(destDir, name);
            String[] children = assets.list(assetPath);
            if (children != null && children.length > 0) {
                copyAssetDir(assets, assetPath, dest.getPath());
            } else {
                // Each asset is read whole into memory and then written in a single call, and both
                // streams close even on failure.
                try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(dest)) {
                    out.write(readAll(in));
                }
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // With an 8192-byte buffer, read returns at least 1 byte or -1, so the loop ends only at
        // the end of the stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
