/*
 * Row view cache for FileListAdapter, stored in each row's tag.
 */
package ads;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    public ImageView icon;
    public TextView title;
}
