package com.garnotra.lib_common.device;

import android.content.Context;

/**
 * Keeps the application context for the device helpers of this package; set once at start.
 */
public class ContextInitializer {

    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
    }
}
