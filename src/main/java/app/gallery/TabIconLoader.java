/*
 * POSTs the current click count as "style" to a tab-icon JSON endpoint in the background and
 * collects the type_art value of every row into iconTypes. On the UI thread it then adds each
 * non-empty value as a tag on the slideshow. The endpoint is built at construction from a value
 * decoded by the application class plus a fixed path.
 */
package app.gallery;

import android.os.AsyncTask;
import android.os.Environment;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;

import java.io.File;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConstants;
import app.ads.JsonHttpClient;

public final class TabIconLoader extends AsyncTask {
    public final Wallpaper_ListDesignSlideshow slideshow;
    public JSONArray tabs = null;
    public final ArrayList iconTypes = new ArrayList<>();
    public final String tabUrl = Wallpaper_MyApplication.decrypt(AdConstants.encodedKey)
            + "/public_html/android_ads/LIVE_WALLPAER/tabiconview.json";

    public TabIconLoader(Wallpaper_ListDesignSlideshow listDesignLive) {
        slideshow = listDesignLive;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        String result = "";
        ArrayList list = new ArrayList();
        JSONObject obj = null;
        try {
            ArrayList params = new ArrayList();
            // AdConstants.clickCount is sent as a decimal string under the key "style".
            int n = AdConstants.clickCount;
            params.add(new BasicNameValuePair("style", "" + n));
            JSONObject json = JsonHttpClient.requestJson(tabUrl, "POST", params);
            obj = json;
        } catch (Exception e) {
        }
        if (obj != null) {
            try {
                int success;
                // When success is not 1, nothing is collected; a JSONException partway through
                // keeps the types read before it.
                if ((success = obj.getInt("success")) == 1) {
                    tabs = obj.getJSONArray("table_live_wallpaper");
                    slideshow.getPackageName();
                    File file = Environment.getExternalStorageDirectory();
                    String path = file.getPath();
                    int i = 0;
                    for (; i < tabs.length(); i++) {
                        JSONObject obj1 = tabs.getJSONObject(i);
                        String type = obj1.getString("type_art");
                        iconTypes.add(type);
                    }
                }
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
            // Any response object, whether or not it parsed, makes the result null; onPostExecute
            // ignores the result and works from iconTypes.
            result = null;
        }
        return result;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            int i = 0;
            while (i < iconTypes.size()) {
                // Empty values are skipped, so types "", "a", "b" add tags "a" and "b"; an
                // exception from addTag is swallowed and stops the remaining tags.
                boolean isEmpty = ((String)iconTypes.get(i)).equals("");
                if (!isEmpty) {
                    String dir = (String)iconTypes.get(i);
                    slideshow.addTag(dir);
                }
                i++;
            }
        } catch (Exception e) {
        }
    }
}
