package com.garnotra.lib_common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * One location request at a time through the system LocationManager (network provider, else
 * GPS), and reverse geocoding of a position. The caller must hold a location permission.
 */
public class LocationHelper {

    public interface LocationCallback {
        void onStatusChanged(String provider, int status, Bundle extras);

        /**
         * A usable position: the last known one at once, then every new fix.
         */
        void onLocationResult(Location location);

        void onLocationChanged(Location location);
    }

    private static LocationManager locationManager;
    private static LocationListener locationListener;

    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(Context context, long minTime, float minDistance, final LocationCallback callback) {
        stopLocationUpdates();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationChanged(location);
                callback.onLocationResult(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                callback.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            callback.onLocationResult(last);
        }
    }

    public static void stopLocationUpdates() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    public static String getAddress(Context context, double latitude, double longitude) {
        Address address = getFirstAddress(context, latitude, longitude);
        return address == null ? "" : address.getAddressLine(0);
    }

    public static String getLocality(Context context, double latitude, double longitude) {
        Address address = getFirstAddress(context, latitude, longitude);
        return address == null ? "" : address.getLocality();
    }

    public static String getStreet(Context context, double latitude, double longitude) {
        Address address = getFirstAddress(context, latitude, longitude);
        return address == null ? "" : address.getThoroughfare();
    }

    private static Address getFirstAddress(Context context, double latitude, double longitude) {
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (IOException e) {
            return null;
        }
    }
}
