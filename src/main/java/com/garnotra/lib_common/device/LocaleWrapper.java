package com.garnotra.lib_common.device;

import android.content.Context;
import android.content.res.Configuration;

import com.garnotra.lib_common.util.device.LanguageUtils;

/**
 * Applies the language chosen in settings (LanguageUtils) to the application and each activity.
 */
public class LocaleWrapper {

    public static void init(Context context) {
        LanguageUtils.applyLanguage(context);
    }

    /**
     * The base context to attach: a copy configured for the chosen language, or the base itself
     * when the system language is followed.
     */
    public static Context wrap(Context base) {
        if (LanguageUtils.getLanguage(base) == 0) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(LanguageUtils.getLocale(base));
        return base.createConfigurationContext(config);
    }

    public static void update(Context context) {
        LanguageUtils.applyLanguage(context);
    }

    public static void applyLanguage(Context context) {
        LanguageUtils.applyLanguage(context);
    }
}
