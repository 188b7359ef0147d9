package com.garnotra.lib_common.util.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app language chosen in settings: 0 follows the system, 1 Chinese, 2 English. Kept in plain
 * SharedPreferences, since the application context is wrapped before Hawk is built.
 */
public class LanguageUtils {

    private static final String PREFS = "app_language";
    private static final String KEY_LANGUAGE = "language";

    public static int getLanguage(Context context) {
        return prefs(context).getInt(KEY_LANGUAGE, 0);
    }

    public static void setLanguage(Context context, int language) {
        prefs(context).edit().putInt(KEY_LANGUAGE, language).apply();
    }

    /**
     * The locale of the stored choice; the system's first locale for 0.
     */
    public static Locale getLocale(Context context) {
        switch (getLanguage(context)) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.ENGLISH;
            default:
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }

    /**
     * Puts the stored locale into the context's resources (and the application's), so text loaded
     * afterwards is in that language.
     */
    public static void applyLanguage(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        update(context.getApplicationContext().getResources(), locale);
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
