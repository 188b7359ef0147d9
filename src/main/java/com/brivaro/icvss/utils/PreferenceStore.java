package com.brivaro.icvss.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The engine's saved values (token, server ip), kept in the app's private preferences file
 * "icvss".
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("icvss", Context.MODE_PRIVATE);
    }

    /**
     * null when the key was never saved.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
