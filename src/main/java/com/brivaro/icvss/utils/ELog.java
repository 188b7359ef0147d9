package com.brivaro.icvss.utils;

import android.util.Log;

/**
 * The engine's log. Every argument after the tag is appended to the message in order, so
 * ELog.i(TAG, "port: ", 8020) logs "port: 8020" under "icvss-" + tag.
 */
public class ELog {

    private static final String PREFIX = "icvss-";

    public static void v(String tag, Object... args) {
        Log.v(PREFIX + tag, join(args));
    }

    public static void d(String tag, Object... args) {
        Log.d(PREFIX + tag, join(args));
    }

    public static void i(String tag, Object... args) {
        Log.i(PREFIX + tag, join(args));
    }

    public static void w(String tag, Object... args) {
        Log.w(PREFIX + tag, join(args));
    }

    public static void e(String tag, Object... args) {
        Log.e(PREFIX + tag, join(args));
    }

    private static String join(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(arg);
        }
        return sb.toString();
    }
}
