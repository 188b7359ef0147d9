/*
 * Opens the system Wi-Fi settings screen, and falls back to the main settings screen if starting
 * it throws.
 */
package com.garnotra.lib_common.util;

import android.content.Intent;

import com.garnotra.lib_common.base.BaseApplication;

public class NetworkSettings {
    public static void openWifiSettings() {
        try {
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            Intent intent = new Intent("android.settings.SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getAppContext().startActivity(intent);
        }
    }
}
