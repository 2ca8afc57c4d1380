// Stand-in for AndroidX ActivityCompat.requestPermissions.
package permissions;

import android.app.Activity;

public class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23, unlike ActivityCompat, which also answers on older versions.
        activity.requestPermissions(permissions, requestCode);
    }
}
