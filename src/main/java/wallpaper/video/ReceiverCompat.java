/*
 * Registers with the RECEIVER_NOT_EXPORTED flag, so the receiver gets no broadcasts sent by other
 * apps.
 */
package wallpaper.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver for the app's own broadcasts only, as API 33 and later require.
 */
public final class ReceiverCompat {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
