package com.garnotra.module_device.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** What the device screens' tests share: the phone on a Wi-Fi network, the toasts shown. */
public final class DeviceScreens {

    /** Whether a toast showing text has been shown (the program's toasts show their text in their own view). */
    public static boolean toasted(String text) {
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.widget.TextView v = t.getView() == null ? null : t.getView().findViewById(com.garnotra.lib_common.R.id.toast_text);
            if (v != null && text.equals(v.getText().toString())) return true;
        }
        return false;
    }

    /** Puts the phone on the 2.4 GHz Wi-Fi network ssid, as the system reports it, and says so to the receivers. */
    public static void onWifi(String ssid) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(info).setBSSID("20:6b:e7:00:00:01");
        shadowOf(info).setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Taps the shown view described by description (an image button's word). */
    public static void press(String description) {
        for (android.view.View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            window.findViewsWithText(found, description, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            for (android.view.View v : found) {
                if (v.isShown()) {
                    v.performClick();
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing shown is described as " + description);
    }
}
