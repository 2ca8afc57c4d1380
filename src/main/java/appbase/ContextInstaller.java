/*
 * Any caller may invoke install with a context; it returns at once and leaves the context
 * untouched.
 */
package appbase;

import android.content.Context;

/**
 * Installs the app's secondary dex files; API 21 and later do this natively, so there is nothing to
 * install.
 */
public final class ContextInstaller {
    public static void install(Context context) {
    }
}
