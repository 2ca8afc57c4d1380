// Stand-in for AndroidX's LocaleListCompat over the platform's LocaleList.
package localelist;

import android.os.LocaleList;

public class LocaleListWrapper {
    public final LocaleList impl;

    public LocaleListWrapper(LocaleList impl) {
        this.impl = impl;
    }

    public static LocaleListWrapper forLanguageTags(String tags) {
        // Needs API 24, unlike LocaleListCompat, which also works below it.
        return new LocaleListWrapper(LocaleList.forLanguageTags(tags));
    }
}
