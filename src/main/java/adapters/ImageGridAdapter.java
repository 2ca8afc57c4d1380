/*
 * Turns a list of album records or photo records into views for a list or grid. The constructor
 * fixes the variant and takes itemSize and the image loader. getView branches on the variant. When
 * no view is recycled it builds a row or a square cell, and in both cases it then rebinds the
 * children by index: child 0 is the image and child 1 is the name. The building code must
 * therefore keep that child order. Every image goes through load, which does nothing once
 * imageCache is null.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import models.AlbumItem;
import models.ImageItem;

/**
 * The photo picker's adapter. Variant 0 shows album rows (cover and bucket name) from AlbumItems,
 * variant 1 square photo cells of itemSize from ImageItems, dimmed when selected. The screen drops
 * items and imageCache in onDestroy; the adapter then shows nothing.
 */
public class ImageGridAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList items;
    public int itemSize;
    public final int variant;
    public com.bumptech.glide.n_2 imageCache;

    public ImageGridAdapter(Context context, ArrayList items, int itemSize, int variant) {
        this.context = context;
        this.items = items;
        this.itemSize = itemSize;
        this.variant = variant;
        this.imageCache = com.bumptech.glide.b_2.f(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so after items is dropped the host view asks for no
        // positions and getView is not called.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image;
        if (variant == 0) {
            // convertView is cast to the row type of this branch, so a recycled view must come
            // from the same variant. Variant 0 only ever returns LinearLayout rows and variant 1
            // only FrameLayout cells.
            AlbumItem album = (AlbumItem) items.get(position);
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.addView(new ImageView(context), new LinearLayout.LayoutParams(itemSize, itemSize));
                TextView name = new TextView(context);
                name.setTextColor(Color.parseColor("#444444"));
                // The name starts a quarter of itemSize to the right of the cover. For example, an
                // itemSize of 200 gives 50 px of padding.
                name.setPadding(itemSize / 4, 0, 0, 0);
                row.addView(name);
            }
            image = (ImageView) row.getChildAt(0);
            ((TextView) row.getChildAt(1)).setText(album.bucketName);
            load(album.path, image);
            return row;
        }
        ImageItem photo = (ImageItem) items.get(position);
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // The size is applied on every bind, not only when the cell is created, so a changed
        // itemSize also reaches recycled cells.
        cell.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        image = (ImageView) cell.getChildAt(0);
        // Alpha is set in both cases because a recycled cell may still carry the previous item's
        // dimming. Only a selected photo draws at half opacity.
        image.setAlpha(photo.selected ? 0.5f : 1f);
        load(photo.path, image);
        return cell;
    }

    private void load(String path, ImageView image) {
        // With no imageCache the image view keeps what it showed before, which on a recycled view
        // is the previous item's picture.
        if (imageCache != null) {
            imageCache.n(path).A(image);
        }
    }
}
