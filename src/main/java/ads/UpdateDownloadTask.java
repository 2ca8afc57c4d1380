/*
 * Posts one link, as the form field named link, to updateUrl through apiClient in the background
 * and ignores the outcome. The success value is read and discarded, and any exception, including
 * one from a null response, is swallowed. apiClient and link must be set before execute.
 */
package ads;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.oc1;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

import app.ads.JsonHttpClient;

public final class UpdateDownloadTask extends AsyncTask {
    /**
     * Built once, when the class is initialized.
     */
    public static final String updateUrl = oc1.m(new StringBuilder(), AdConstants.encodedKey, "/public_html/android_ads/update_download_live_wallpaper.php");
    public JsonHttpClient apiClient;
    public String link;

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            ArrayList postData = new ArrayList();
            postData.add(new BasicNameValuePair("link", this.link));
            JsonHttpClient jsonHttp = this.apiClient;
            String url = updateUrl;
            jsonHttp.requestJson(url, "POST", postData).getInt("success");
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
