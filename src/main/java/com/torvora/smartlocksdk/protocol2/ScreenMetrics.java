/*
 * caches the display width and height in static fields, ordered by a mode: raw as reported, larger
 * side first, or smaller side first. init must run before the getters or scale helpers, since
 * until then the sizes are 0 and displayMetrics is null. applyMode recomputes the sizes from the
 * stored metrics for the current mode without reading the display again.
 */
package com.torvora.smartlocksdk.protocol2;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenMetrics {
    private static int mode = 0;
    private static DisplayMetrics displayMetrics;
    private static int screenWidth;
    private static int screenHeight;
    public static final String LOG_TAG = "d";
    public static final int MODE_RAW = 0;
    public static final int MODE_MAX_FIRST = 1;
    public static final int MODE_MIN_FIRST = 2;

    private static int getScreenWidth() {
        return screenWidth;
    }

    private static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * e.g. 1080x2340 metrics give width 2340 and height 1080 in MODE_MAX_FIRST, and width 1080 and
     * height 2340 in MODE_MIN_FIRST; equal sides give the same numbers in every mode.
     */
    private static void applyMode() {
        switch (mode) {
            case MODE_RAW:
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
                return;
            case MODE_MAX_FIRST:
                screenWidth = displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
                screenHeight = displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.heightPixels : displayMetrics.widthPixels;
                return;
            case MODE_MIN_FIRST:
                screenWidth = displayMetrics.widthPixels >= displayMetrics.heightPixels ? displayMetrics.heightPixels : displayMetrics.widthPixels;
                screenHeight = displayMetrics.widthPixels >= displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
                return;
            default:
                return;
        }
    }

    /**
     * the catch covers a null displayMetrics when init has not run.
     */
    private static void logMetrics() {
        try {
            new StringBuilder("whFlag:").append(mode);
            new StringBuilder("width:").append(screenWidth);
            new StringBuilder("height:").append(screenHeight);
            new StringBuilder("density:").append(displayMetrics.density);
            new StringBuilder("densityDpi:").append(displayMetrics.densityDpi);
            new StringBuilder("scaledDensity:").append(displayMetrics.scaledDensity);
            new StringBuilder("xdpi:").append(displayMetrics.xdpi);
            new StringBuilder("ydpi:").append(displayMetrics.ydpi);
        } catch (Exception e) {
        }
    }

    private static void init(Activity activity, int i) {
        // maps any int to 0..2, e.g. -4 becomes 1; Math.abs(Integer.MIN_VALUE) stays negative, so
        // that input gives -2 and the switch below leaves width and height as they were.
        mode = Math.abs(i) % 3;
        displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        switch (mode) {
            case MODE_RAW:
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
                return;
            case MODE_MAX_FIRST:
                screenWidth = displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
                screenHeight = displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.heightPixels : displayMetrics.widthPixels;
                return;
            case MODE_MIN_FIRST:
                screenWidth = displayMetrics.widthPixels >= displayMetrics.heightPixels ? displayMetrics.heightPixels : displayMetrics.widthPixels;
                screenHeight = displayMetrics.widthPixels < displayMetrics.heightPixels ? displayMetrics.heightPixels : displayMetrics.widthPixels;
                return;
            default:
                return;
        }
    }

    /**
     * multiplies as float and truncates toward zero, e.g. height 2340 and 0.33f give 772.
     */
    private static int scaleHeight(float fraction) {
        return (int) (((float) screenHeight) * fraction);
    }

    private static int scaleWidth(float fraction) {
        return (int) (((float) screenWidth) * fraction);
    }

    private static int getDefaultMode() {
        return 0;
    }
}
