package com.dalberex.esh.utility;

import android.content.Context;
import android.content.res.Configuration;

import com.dalberex.esh.locale.StoragePaths;

import java.util.Locale;

/**
 * Keeps the language chosen in settings, and applies it to a screen's context.
 */
public class ContextUtils {

    /**
     * This is the key under which the chosen language is stored in the "MyPref" preferences file.
     */
    private static final String LANGUAGE = "language";

    /**
     * The context in the saved language, which then also becomes StoragePaths.currentLanguage.
     */
    public static Context wrap(Context base) {
        // When nothing has been saved yet, the current value of StoragePaths.currentLanguage is
        // kept as the default.
        StoragePaths.currentLanguage = base.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getString(LANGUAGE, StoragePaths.currentLanguage);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // The locale is built from the language code alone, so "fr" gives a locale with no
        // country.
        configuration.setLocale(new Locale(StoragePaths.currentLanguage));
        return base.createConfigurationContext(configuration);
    }

    /**
     * Makes the language the one the screens show their labels in, now and at the next start.
     */
    public static void saveLanguage(Context context, String language) {
        StoragePaths.currentLanguage = language;
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // wrap already reads the new language.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString(LANGUAGE, language).apply();
    }
}
