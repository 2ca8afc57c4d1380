package app.ads;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHttpClient {

    public static InputStream responseStream = null;
    public static JSONObject response = null;
    public static String responseText = "";

    /**
     * Results are kept in static fields shared by all calls. Methods other than POST and GET send
     * no request. Returns null when the request, the reading or the parse fails.
     */
    public static JSONObject requestJson(String urlStr, String method, ArrayList params) {
        // Network failures are printed and not rethrown.
        try {
            if ("POST".equals(method)) {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(urlStr);
                httpPost.setEntity(new UrlEncodedFormEntity(params));
                responseStream = httpClient.execute(httpPost).getEntity().getContent();
            } else if ("GET".equals(method)) {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                String urlParams = URLEncodedUtils.format(params, "utf-8");
                // The query is appended even when params is empty, leaving a trailing "?".
                urlStr += "?" + urlParams;
                HttpGet httpGet = new HttpGet(urlStr);
                responseStream = httpClient.execute(httpGet).getEntity().getContent();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }

        // Read the response
        try {
            // Decoded as UTF-8, one line at a time; each line gets a newline appended, so
            // non-empty text always ends with "\n".
            BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "utf-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            responseStream.close();
            responseText = sb.toString();
        } catch (Exception e) {
            try {
                responseStream.close();
            } catch (Exception ignored) {
            }
            return null;
        }

        //try to parse string to Json

        try {
            response = new JSONObject(responseText);
        } catch (JSONException e) {
            response = null;
        }
        return response;
    }


}
