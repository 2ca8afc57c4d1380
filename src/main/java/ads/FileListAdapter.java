/*
 * Backs a list view of File entries: each row shows the file's name and, for directories only, a
 * folder icon sized to a tenth of the screen width. getView reuses a recycled row through the
 * ViewHolder kept in its tag, so a layout is inflated only when no row is handed in.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_ScanMusicActivity;

import java.io.File;
import java.util.ArrayList;

public final class FileListAdapter extends BaseAdapter {
    public final Context context;
    public ViewHolder holder;
    /**
     * The list is held by reference, not copied; getCount and getItem read it on every call.
     */
    public final ArrayList<File> myList;

    public FileListAdapter(Context context, ArrayList<File> mylist) {
        this.context = context;
        this.myList = mylist;
        // These two calls discard their results and leave the adapter's state unchanged.
        context.getAssets();
        LayoutInflater.from(context);
    }

    public int getCount() {
        return this.myList.size();
    }

    public Object getItem(int i) {
        return this.myList.get(i);
    }

    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        // holder is a field overwritten on every call; it carries only the current row's holder
        // within this call.
        this.holder = null;
        if (view == null) {
            // The View created here is thrown away; the row comes from the inflated layout.
            new View(this.context);
            view = LayoutInflater.from(this.context).inflate(R.layout.wallpaper_xml_lyt_item_scan, viewGroup, false);
            this.holder = new ViewHolder();
            this.holder.title = (TextView) view.findViewById(R.id.wallpaper_name_folder);
            this.holder.icon = (ImageView) view.findViewById(R.id.wallpaper_icon_folder);
            this.holder.title.setText(this.myList.get(i).getName());
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
            this.holder.title.setText(this.myList.get(i).getName());
        }
        // Every row's icon is a tenth of screenWidth (1080 gives 108).
        this.holder.icon.getLayoutParams().width = Wallpaper_ScanMusicActivity.screenWidth / 10;
        this.holder.icon.getLayoutParams().height = Wallpaper_ScanMusicActivity.screenWidth / 10;
        if (this.myList.get(i).isDirectory()) {
            this.holder.icon.setBackgroundResource(R.drawable.wallpaper_folder);
        } else {
            // Resource 0 clears the background, so a recycled directory row does not leave its
            // folder icon on a file row.
            this.holder.icon.setBackgroundResource(0);
        }
        return view;
    }
}
