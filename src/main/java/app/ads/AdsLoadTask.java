/*
 * Fetches a JSON list of ads on a background thread, then shows them in a grid on the UI thread.
 * doInBackground calls requestJson on apiUrl with GET. It keeps each "table_ads" entry as a map of
 * pid, name, image and link. onPostExecute reads the same static items list and builds parallel
 * image URL and title arrays for a WallpaperGridAdapter. activity, gridView and loadingContainer
 * must be set before execute, and visible must be true for the grid to be filled.
 */
package app.ads;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import ads.AdConstants;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsLoadTask extends AsyncTask {

    public FrameLayout loadingContainer;
    public Activity activity;
    public boolean visible;
    public GridView gridView;
    public JsonHttpClient jsonClient;
    public JSONArray tableAds;
    public static String apiUrl;
    public static ArrayList items;

    @Override
    public final Object doInBackground(Object[] strArr) {
        // items is static, so each run clears whatever an earlier task collected, and every task
        // reads the same list.
        items = new ArrayList();
        try {

            // An empty parameter list still produces a GET URL ending in "?". A null result
            // returns before parsing and leaves items empty.
            JSONObject json = jsonClient.requestJson(apiUrl, "GET", new ArrayList());
            if (json == null) {
                return "";
            }

            int success = json.getInt("success");

            if (success == 1) {
                this.tableAds = json.getJSONArray("table_ads");

                String packageName = this.activity.getPackageName();

                for (int i = 0; i < this.tableAds.length(); i++) {
                    JSONObject c = this.tableAds.getJSONObject(i);
                    String pid = c.getString("pid");
                    String name = c.getString("name");
                    String image = c.getString("image");
                    String link = c.getString("link");
                    // Entries whose link equals the running app's package name are dropped, so the
                    // app is not listed among its own ads.
                    if (!link.equals(packageName)) {
                        HashMap map = new HashMap();
                        map.put("pid", pid);
                        map.put("name", name);
                        map.put("image", image);
                        map.put("link", link);
                        items.add(map);
                    }
                }
            } else {
                // The toast is posted to the UI thread because doInBackground runs off it.
                this.activity.runOnUiThread(() -> Toast.makeText(this.activity, "Load Error", Toast.LENGTH_SHORT).show());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }

        // The return value is not read; onPostExecute works from the static items list instead.
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object result) {
        GridView adGrid = this.gridView;

        try {
            // With no items, or with visible false, the grid is not filled and the loading
            // container keeps its visibility.
            if (this.visible && items.size() != 0) {

                adGrid.setVisibility(View.VISIBLE);

                this.loadingContainer.setVisibility(View.INVISIBLE);

                String[] imageUrls = new String[items.size()];
                String[] titles = new String[items.size()];

                for (int i = 0; i < items.size(); i++) {
                    // Each URL is AdConstants.encodedKey, then a fixed icon path, then the entry's
                    // image value.
                    imageUrls[i] = AdConstants.encodedKey + "/public_html/android_ads/image/icon/"
                            + ((HashMap) items.get(i)).get("image");
                    titles[i] = (String) ((HashMap) items.get(i)).get("name");
                }

                adGrid.setAdapter(new WallpaperGridAdapter(activity, imageUrls, titles));
            }

        } catch (Exception e) {
        }
    }
}
