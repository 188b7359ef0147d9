/*
 * Returns the width, in pixels, of the default display, read by filling a DisplayMetrics through
 * the WindowManager obtained from the given context.
 */
package com.garnotra.module_alarm.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * display utilities
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
