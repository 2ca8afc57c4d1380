// Stand-in for Play services' Wrappers/PackageManagerWrapper: package info through the context's PackageManager.
package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    public static PackageInfoHelper get(Context context) {
        // A new helper on each call, where Play services' Wrappers keeps one cached instance.
        return new PackageInfoHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
