// Stand-in for Hikvision's Wi-Fi configuration helper BaseUtil (proprietary, not served): the name
// of the Wi-Fi the phone is on, without the quotes Android puts around it ("" when none).
package com.hikvision.wifi.configuration;

import android.content.Context;
import android.net.wifi.WifiManager;

public class BaseUtil {
    public static String getWifiSSID(Context context) {
        String ssid = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
        return ssid == null || ssid.equals("<unknown ssid>") ? "" : ssid.replace("\"", "");
    }
}
