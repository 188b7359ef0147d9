/*
 * Reports location as enabled when either the GPS or the network provider is enabled.
 */
package com.garnotra.lib_common.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {
    public static final boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }
}
