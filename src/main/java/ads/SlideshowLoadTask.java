/*
 * Downloads the slideshow theme list from apiUrl and shows the entries not yet stored on the
 * device in the theme grid. doInBackground requests JSON through apiClient and copies each new
 * entry's string fields into a map in items. onPostExecute then dismisses the shared DialogHolder
 * dialog and reports when nothing is new. If showGrid is set, it also turns the maps into
 * ThumbnailInfo objects on targetList and refreshes Wallpaper_ThemeActivity.themeAdapter. apiUrl,
 * apiClient, activity, gridView and targetList must be set before execute, since none of them is
 * assigned here.
 */
package ads;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import app.ads.JsonHttpClient;
import dialogs.DialogHolder;
import app.download.ThumbnailInfo;
import app.effects.EffectStorage;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_ThemeActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SlideshowLoadTask extends AsyncTask {
    public static String apiUrl;

    public ArrayList items;
    public Activity activity;
    public JSONArray slideshowTable;
    public GridView gridView;
    public ArrayList targetList;
    public boolean showGrid;
    public JsonHttpClient apiClient;

    @Override
    public final Object doInBackground(Object[] params) {
        // Created here on the worker thread and read afterwards by onPostExecute; AsyncTask orders
        // the two, so no locking is needed.
        this.items = new ArrayList();
        JSONObject json;
        try {
            JsonHttpClient jsonHttp = this.apiClient;
            String url = apiUrl;
            json = jsonHttp.requestJson(url, "GET", new ArrayList());
        } catch (Exception e) {
            // A failed request is rethrown unchecked, so the task ends with an exception instead
            // of a result and onPostExecute does not run.
            throw new RuntimeException(e);
        }
        // Empty string when no response came back, null otherwise.
        String result = "";
        if (json != null) {
            try {
                int success = json.getInt("success");
                // Any other success value leaves items empty, which later shows the No New Item
                // toast.
                if (success == 1) {
                    this.slideshowTable = json.getJSONArray("table_theme_slideshow_2018");
                    activity.getPackageName();
                    Environment.getExternalStorageDirectory().getPath();

                    for (int i = 0; i < this.slideshowTable.length(); i++) {
                        JSONObject item = this.slideshowTable.getJSONObject(i);

                        // getString throws JSONException when a key is missing, and the catch
                        // after the loop then ends parsing while keeping the entries already
                        // added. For example, if the third entry lacks pad_y, only the first two
                        // can appear.
                        String id = item.getString("id");
                        String icon = item.getString("icon");
                        String link = item.getString("link");
                        String size_w = item.getString("size_w");
                        String size_h = item.getString("size_h");
                        String pad_x = item.getString("pad_x");
                        String pad_y = item.getString("pad_y");

                        EffectStorage.createDirectories();
                        // Entries whose file already exists at the path
                        // EffectStorage.getBorderThemePath derives from link are skipped, so only
                        // new ones are listed.
                        if (!com.bumptech.glide.e_2.fileExists(EffectStorage.getBorderThemePath(link))) {
                            try {
                                HashMap hashMap = new HashMap();
                                hashMap.put("id", id);
                                hashMap.put("icon", icon);
                                hashMap.put("link", link);
                                hashMap.put("size_w", "" + size_w);
                                hashMap.put("size_h", "" + size_h);
                                hashMap.put("pad_x", "" + pad_x);
                                hashMap.put("pad_y", "" + pad_y);
                                this.items.add(hashMap);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
            result = null;
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            // The dialog is static and shared across screens, so it is dismissed here and set to
            // null afterwards so that a later task does not touch a stale one.
            if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                DialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
        } catch (Throwable throwable) {
            try {
                DialogHolder.dialog = null;
                throw throwable;
            } catch (Exception e) {
                return;
            }
        }
        try {
            DialogHolder.dialog = null;
            if (this.items.size() == 0) {
                Toast.makeText(this.activity, "No New Item!", 0).show();
            }
            // With showGrid false nothing reaches the grid; otherwise the grid is made visible
            // only when there is something to show.
            if (this.showGrid && this.items.size() != 0) {
                this.gridView.setVisibility(View.VISIBLE);
                for (int i = 0; i < this.items.size(); i++) {
                    ArrayList list = this.targetList;
                    String link = (String) ((HashMap) this.items.get(i)).get("link");
                    String icon = (String) ((HashMap) this.items.get(i)).get("icon");
                    // Float.parseFloat throws on a non-numeric size or padding. The outer catch
                    // then stops the loop, leaving earlier thumbnails on targetList but skipping
                    // notifyDataSetChanged.
                    float size_w = Float.parseFloat((String) ((HashMap) this.items.get(i)).get("size_w"));
                    float size_h = Float.parseFloat((String) ((HashMap) this.items.get(i)).get("size_h"));
                    float pad_x = Float.parseFloat((String) ((HashMap) this.items.get(i)).get("pad_x"));
                    float pad_y = Float.parseFloat((String) ((HashMap) this.items.get(i)).get("pad_y"));
                    ThumbnailInfo thumbnailInfo = new ThumbnailInfo();
                    // link is kept as remotePath and icon as fileName; size_w and size_h become
                    // width and height, and pad_x and pad_y become the offsets.
                    thumbnailInfo.remotePath = link;
                    thumbnailInfo.fileName = icon;
                    thumbnailInfo.height = size_h;
                    thumbnailInfo.width = size_w;
                    thumbnailInfo.offsetX = pad_x;
                    thumbnailInfo.offsetY = pad_y;
                    list.add(thumbnailInfo);
                }
                Wallpaper_ThemeActivity.themeAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
