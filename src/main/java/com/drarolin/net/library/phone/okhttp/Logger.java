package com.drarolin.net.library.phone.okhttp;

import android.util.Log;

/**
 * The SDK's log, under one tag.
 */
public class Logger {

    private static final String TAG = "Drarolin_Device";

    public static void dd(String msg) {
        Log.d(TAG, msg);
    }

    public static void ii(String msg) {
        Log.i(TAG, msg);
    }

    public static void ee(String msg) {
        Log.e(TAG, msg);
    }
}
