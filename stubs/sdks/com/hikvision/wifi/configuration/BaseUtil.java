// Stand-in for the EZviz SDK's Wi-Fi configuration helper (com.hikvision.wifi.configuration, not
// served by any registry): the name of the Wi-Fi network the phone is on, as the system reports it.
package com.hikvision.wifi.configuration;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class BaseUtil {
    /** The SSID of the network the phone is on, without its quotes; "" when it is on none. */
    public static String getWifiSSID(Context context) {
        WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String ssid = info == null || info.getSSID() == null || info.getNetworkId() == -1 ? "" : info.getSSID();
        return ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;
    }
}
