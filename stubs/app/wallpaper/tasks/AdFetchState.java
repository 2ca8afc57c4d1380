// Stand-in for the Mobile Ads SDK's ad WebView state that TaskRunner mode 0 fills: signals, request parameters and the WebView.
package app.wallpaper.tasks;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.da;
import com.google.android.gms.internal.ads.wg;

import java.util.concurrent.Future;

public class AdFetchState {
    public da adData;
    public Future adFuture;
    public RequestParams requestParams;
    public Context context;
    public WebView webView;

    public String getBaseUrl() {
        return "https://" + wg.d.k();
    }
}
