// Stand-in for Play services' availability check: 0 success, 1 services missing, 2 update required.
package services;

import android.content.Context;

public interface IdProvider {
    int resolve(Context context, int minVersion);
}
