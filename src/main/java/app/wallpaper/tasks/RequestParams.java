/*
 * Holds the values sent with an ad request: the application context, the publisher id, a tag of
 * the form "<package>-<versionName>", a mutable query, and sorted extra parameters.
 */
package app.wallpaper.tasks;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.TreeMap;

import logging.Logger;
import appinfo.PackageInfoHelper;

public final class RequestParams {
    public final Context appContext;
    public final String appVersionTag;
    public String extraValue;
    public final String pubId;
    public final TreeMap<String, String> extraParams;
    public String query;

    public RequestParams(Context context, String str) {
        // Keeps the application context instead of the passed one, so this object does not hold on
        // to a short-lived Activity.
        this.appContext = context.getApplicationContext();
        this.pubId = str;
        // A TreeMap keeps the extras sorted by key, which fixes the order they are appended to the
        // request URL.
        this.extraParams = new TreeMap<>();
        String packageName = context.getPackageName();
        try {
            // For package "a.b" with versionName "2.1" the tag is "a.b-2.1"; if the package lookup
            // fails, it becomes "a.b-missing".
            str = packageName + "-" + PackageInfoHelper.get(context).getPackageInfo(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("Unable to get package version name for reporting", e);
            str = String.valueOf(packageName).concat("-missing");
        }
        this.appVersionTag = str;
    }
}
