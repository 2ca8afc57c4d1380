// Stand-in for the Mobile Ads SDK's click-signal holder: b gives the signal string, d adds it to a URL as "ms".
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class da {
    public Signals b;

    public interface Signals {
        String e(Context context);
    }

    public static Uri d(Uri uri, String signal) throws ea {
        if (uri == null) {
            throw new ea();
        }
        return uri.buildUpon().appendQueryParameter("ms", signal).build();
    }
}
