/*
 * Fetches the wallpaper table from the static jsonUrl in the background. It builds string maps
 * into wallpaperMaps and AdConfig items into the caller-supplied wallpapers list. On the UI thread
 * it then hides loadingView and asks the slideshow to refresh. slideshow, loadingView and
 * wallpapers must be set before execution. wallpapers is appended to and never cleared here, so
 * the placeholder positions depend on what it already holds.
 */
package app.gallery;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.effects.EffectStorage;
import net.JsonParser;

public final class WallpaperListLoader extends AsyncTask {
    public static String jsonUrl;
    public ArrayList wallpaperMaps;
    public Wallpaper_ListDesignSlideshow slideshow;
    public FrameLayout loadingView;
    public ArrayList wallpapers;
    public JSONArray wallpaperArray;
    public int toggle;

    @Override
    public final Object doInBackground(Object[] params) {
        ArrayList wallpapers2 = wallpapers;
        ArrayList list = new ArrayList();
        // wallpaperMaps is replaced on every run, while wallpapers keeps its earlier contents.
        wallpaperMaps = list;
        try {
            JSONObject jSONObject = JsonParser.fetch(jsonUrl);
            if (jSONObject == null) {
                return "";
            }
            int success = jSONObject.getInt("success");
            Context activity = slideshow;
            // A success value other than 1 shows a "Load Error" toast and returns null; a null
            // response returned an empty string above.
            if (success == 1) {
                wallpaperArray = jSONObject.getJSONArray("table_live_wallpaper");
                String pkg = activity.getPackageName();
                File file = Environment.getExternalStorageDirectory();
                String path = file.getPath();
                int n = 0;
                for (;n < wallpaperArray.length(); n = n + 1) {
                    JSONObject jSONObject2 = wallpaperArray.getJSONObject(n);
                    String id = jSONObject2.getString("id");
                    String icon = jSONObject2.getString("icon");
                    String link = jSONObject2.getString("link");
                    String style = jSONObject2.getString("style");
                    String lock1 = jSONObject2.getString("lock1");
                    String downloadCount = jSONObject2.getString("download_count");
                    String typeArt = jSONObject2.getString("type_art");
                    String hotOrNew = jSONObject2.getString("hot_or_new");
                    // EffectStorage.createDirectories runs once for every row, before the row is
                    // stored.
                    EffectStorage.createDirectories();
                    boolean equals = link.equals(pkg);
                    // A row whose link equals the app's package name is left out of wallpaperMaps
                    // but still reaches wallpapers as an AdConfig.
                    if (!equals) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("id", id);
                        hashMap.put("icon", icon);
                        hashMap.put("link", link);
                        hashMap.put("style", style);
                        hashMap.put("lock1", lock1);
                        hashMap.put("download_count", downloadCount);
                        hashMap.put("type_art", typeArt);
                        hashMap.put("hot_or_new", hotOrNew);
                        wallpaperMaps.add(hashMap);
                    }
                    AdConfig adConfig = new AdConfig(icon, link, style, lock1, typeArt, hotOrNew);
                    wallpapers2.add(adConfig);
                    // An empty entry is inserted at the 3rd position and at every multiple of 13
                    if (wallpapers2.size() == 3 || wallpapers2.size() % 13 == 0) {
                        wallpapers2.add(new AdConfig());
                        if (toggle == 0) {
                            toggle = 1;
                        } else {
                            toggle = 0;
                        }
                    }
                }
                return null;
            }
            slideshow.runOnUiThread(() -> Toast.makeText(activity, "Load Error", Toast.LENGTH_SHORT).show());
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            // The loading view is hidden before the list is refreshed.
            loadingView.setVisibility(View.GONE);
            // Exceptions from hiding or refreshing are swallowed; a null loadingView makes this
            // refresh be skipped.
            slideshow.refreshList();
        } catch (Exception e) {
        }
    }
}
