package com.garnotra.lib_common.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's location settings for the user to turn location on (a BLE scan finds
 * nothing without it).
 */
public class LocationSettingsHelper {
    private final Activity activity;

    private LocationSettingsHelper(Activity activity) {
        this.activity = activity;
    }

    public static LocationSettingsHelper with(Activity activity) {
        return new LocationSettingsHelper(activity);
    }

    public void open() {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
