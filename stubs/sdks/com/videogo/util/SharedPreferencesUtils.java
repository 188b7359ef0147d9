// Stand-in for the EZviz Open SDK settings com.videogo.util.SharedPreferencesUtils (proprietary,
// not served): keeps the SDK switches in the app's shared preferences.
package com.videogo.util;

import android.content.Context;

public class SharedPreferencesUtils {
    private static final String PREFS = "videogo_sdk";

    public static void setInitCountPerMinute(Context context, int count) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("init_count_per_minute", count).apply();
    }

    public static void setUploadLog(Context context, boolean upload) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("upload_log", upload).apply();
    }

    public static void setOpenDebug(Context context, boolean open) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("open_debug", open).apply();
    }
}
