/*
 * Grid adapter whose cells are built in code from two parallel arrays, one image URL and one title
 * per position. Each getView inflates a fresh frame sized from
 * Wallpaper_AllProductsActivity.minSide. It adds an ImageView filled by an image-loading call with
 * a placeholder, and a 12sp black title below it. getCount follows imageUrls, so titles must be at
 * least as long.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.LadyLoad_Wallpaper.Wallpaper_AllProductsActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

public final class WallpaperGridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] titles;
    public final String[] imageUrls;
    /**
     * The inflater is static, so each new adapter replaces it for every instance.
     */
    public static LayoutInflater inflater;

    public WallpaperGridAdapter(Context context, String[] imageUrls, String[] titles) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.titles = titles;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.imageUrls.length;
    }

    @Override
    public final Object getItem(int i) {
        // The item is just the boxed position; there is no model object behind a cell.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        // The recycled view v is ignored, so every call inflates and builds a new cell.
        View view = inflater.inflate(R.layout.wallpaper_xml_item_frame, null);

        // minSide / 2 is integer division. Example: minSide 300 gives cellHorSpacing 150, a cell
        // height of 181 (1.21 × 150 = 181.5 truncated), a 120 by 120 image with a 22 pixel top
        // margin, and a title top margin of 141.
        int cellVerticalSpacing = (int) (1.21 * (Wallpaper_AllProductsActivity.minSide / 2));
        int cellHorSpacing = Wallpaper_AllProductsActivity.minSide / 2;

        FrameLayout linLayout = (FrameLayout) view.findViewById(R.id.wallpaper_wallpaper_layout_item);
        LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(Wallpaper_AllProductsActivity.minSide, cellVerticalSpacing);
        linParams.gravity = Gravity.CENTER;
        linLayout.setLayoutParams(linParams);
        ImageView image = new ImageView(context);
        FrameLayout.LayoutParams par_im = new FrameLayout.LayoutParams(
                (int) (cellHorSpacing * 0.80), (int) (cellHorSpacing * 0.80));
        par_im.topMargin = (int) (cellHorSpacing * 0.15);
        par_im.gravity = Gravity.TOP | Gravity.RIGHT;
        image.setLayoutParams(par_im);
        linLayout.addView(image);

        // When the loader calls its a method, ImageSizeCallback resizes the frame to
        // cellHorSpacing by cellVerticalSpacing. It also replaces the image's params with an 80%
        // square, an 18 pixel top margin (12% of 150) and centered gravity, overriding the values
        // set above.
        com.bumptech.glide.b_2.f(context).n(imageUrls[position]).i(R.drawable.wallpaper_image_placeholder).C(
                new ImageSizeCallback(linLayout, cellHorSpacing, cellVerticalSpacing, image)).A(image);

        TextView text = new TextView(context);
        text.setText(titles[position]);
        text.setTextColor(Color.BLACK);
        FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        text.setGravity(Gravity.CENTER);
        par.topMargin = (int) (cellHorSpacing * 0.94);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        text.setLayoutParams(par);
        linLayout.addView(text);

        return view;
    }
}
