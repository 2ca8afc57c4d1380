/*
 * Copies locale lists between Configuration objects and the process default, converting between
 * the platform LocaleList and the wrapper type through language-tag strings.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

/** Utility class to set the application List of Locales.*/
public abstract class LocaleUtils {

    public static void updateLocales(Configuration baseConfig, Configuration changedConfig, Configuration deltaConfig) {
        LocaleList previousLocales = baseConfig.getLocales();
        LocaleList newLocales = changedConfig.getLocales();
        // Only a changed list is written into deltaConfig, along with the single locale field;
        // equal lists leave deltaConfig untouched.
        if (!androidx.emoji2.text.ObjectsHelper.equal(newLocales, previousLocales)) {
            deltaConfig.setLocales(newLocales);
            deltaConfig.locale = changedConfig.locale;
        }
    }

    public static localelist.LocaleListWrapper getAppLocales(Configuration config) {
        return localelist.LocaleListWrapper.forLanguageTags(config.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(localelist.LocaleListWrapper locales) {
        // The wrapper's impl is turned into tags and parsed again, so the platform receives a list
        // it has built itself.
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static void applyLocales(Configuration config, localelist.LocaleListWrapper locales) {
        config.setLocales(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

}
