/*
 * Click listener that never consumes the click; returning false lets default preference handling
 * run.
 */
package wallpaper;

import android.preference.Preference;

public final class NoOpPreferenceClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
