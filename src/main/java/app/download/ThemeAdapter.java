/*
 * Builds one grid cell per theme entry. The fields inflater, context, items and the two sizes are
 * assigned from outside before the grid asks for views, and inflater is static, so all instances
 * share it. Each getView call sizes a new cell, requests the icon into a BitmapTarget holding the
 * image and the spinner, and attaches a ThemePreviewClickListener that knows the position.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;

import java.util.ArrayList;

import ads.AdConstants;
import loading.LoadingView;

/**
 * The theme grid's adapter: one square cell of itemWidth x itemHeight per ThumbnailInfo, showing
 * the theme's icon from the theme folder of the server with a spinner until it arrives. A tap on
 * a cell downloads that theme.
 */
public final class ThemeAdapter extends BaseAdapter {
    public static LayoutInflater inflater;
    public Context context;
    public ArrayList items;
    public int itemWidth;
    public int itemHeight;

    @Override
    public int getCount() {
        // items has to be set before the grid asks for a count; unlike the photo adapter, there is
        // no null check here.
        return items.size();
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
        // convertView is never reused, so every call inflates a new cell.
        View cell = inflater.inflate(R.layout.wallpaper_xml_item_theme, parent, false);
        cell.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        ImageView image = cell.findViewById(R.id.wallpaper_theme_image);
        LoadingView loading = cell.findViewById(R.id.wallpaper_theme_loading);
        // The URL is built from the decrypted base, then the fixed theme folder path, then the
        // entry's file name.
        String iconUrl = Wallpaper_MyApplication.decrypt(AdConstants.encodedKey)
                + "/public_html/android_ads/THEME_SLIDESHOW_2018/" + ((ThumbnailInfo) items.get(position)).fileName;
        com.bumptech.glide.b_2.f(context).e().D(iconUrl).A(new BitmapTarget(image, loading));
        cell.setOnClickListener(new ThemePreviewClickListener(this, position, image));
        return cell;
    }
}
