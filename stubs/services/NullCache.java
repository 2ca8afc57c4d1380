// Stand-in for Play services' GoogleApiAvailability: checks the installed services package against a minimum version.
package services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class NullCache implements IdProvider {
    public static final NullCache INSTANCE = new NullCache();

    @Override
    public int resolve(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // Only the version is compared here; GoogleApiAvailability also returns 3 when the
            // services app is disabled, and it checks the app's signature.
            return info.versionCode < minVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
