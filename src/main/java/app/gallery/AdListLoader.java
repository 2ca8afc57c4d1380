/*
 * Downloads a JSON ad table from the static adUrl in the background and produces two outputs. One
 * is adList, a static list of string maps; the other is AdEntry objects appended to
 * AdConstants.pendingAds. The activity field must be set before execution, because it supplies the
 * package name and the UI thread for the error toast. onPostExecute does nothing, so callers read
 * the static results.
 */
package app.gallery;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.AdConstants;
import ads.AdEntry;
import net.JsonParser;

public final class AdListLoader extends AsyncTask {
    public static ArrayList adList;
    public static String adUrl;
    public Activity activity;
    public JSONArray adArray;

    @Override
    public final Object doInBackground(Object[] params) {
        // adList is replaced on every run, discarding earlier results even when the fetch then
        // fails.
        ArrayList list = new ArrayList();
        adList = list;
        list = null;
        JSONObject json;
        int success;
        try {
            json = JsonParser.fetch(adUrl);
            if (json == null) {
                // A null response returns an empty string; exceptions while fetching or reading
                // success return null, as does the normal path.
                return "";
            }
            success = json.getInt("success");
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
        Activity activity = this.activity;
        try {
            // A success value other than 1 skips parsing and shows a "Load Error" toast on the UI
            // thread.
            if (success == 1) {
                adArray = json.getJSONArray("table_ad_list");
                String pkg = activity.getPackageName();
                Environment.getExternalStorageDirectory().getPath();
                int i = 0;
                while (i < adArray.length()) {
                    // getString throws on a missing key, so one incomplete entry ends the loop
                    // through the catch below and keeps only the entries before it.
                    JSONObject jSONObject = adArray.getJSONObject(i);
                    String id = jSONObject.getString("id");
                    String name = jSONObject.getString("name");
                    String icon = jSONObject.getString("icon");
                    String link = jSONObject.getString("link");
                    String type = jSONObject.getString("type");
                    String icon2 = jSONObject.getString("icon2");
                    String link2 = jSONObject.getString("link2");
                    String name2 = jSONObject.getString("name2");
                    String icon3 = jSONObject.getString("icon3");
                    String link3 = jSONObject.getString("link3");
                    String name3 = jSONObject.getString("name3");

                    // Entries whose icon equals the app's own package name stay out of adList.
                    if (!icon.equals(pkg)) {
                        HashMap map = new HashMap();
                        map.put("id", id);
                        map.put("name", name);
                        map.put("icon", icon);
                        map.put("link", link);
                        map.put("type", type);
                        map.put("icon2", icon2);
                        map.put("link2", link2);
                        map.put("name2", name2);
                        map.put("icon3", icon3);
                        map.put("link3", link3);
                        map.put("name3", name3);
                        adList.add(map);
                    }
                    if (!icon.equals(activity.getPackageName())) {
                        AdConstants.pendingAds.add(new AdEntry(link, icon, type));
                    }
                    // Each slot is queued on its own test. The third slot is also skipped for an
                    // empty icon, so an entry with icon2 equal to the package and icon3 empty
                    // queues at most its first link.
                    if (!icon2.equals(activity.getPackageName()) && link2 != null) {
                        AdConstants.pendingAds.add(new AdEntry(link2, icon2, type));
                    }
                    if (!icon3.equals(activity.getPackageName()) && link3 != null && !icon3.equals("")) {
                        AdConstants.pendingAds.add(new AdEntry(link3, icon3, type));
                    }
                    ++i;
                }
                return list;
            }
            activity.runOnUiThread(() -> Toast.makeText(activity, "Load Error", Toast.LENGTH_LONG).show());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return list;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object result) {
    }
}
