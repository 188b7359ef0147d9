/*
 * Answers Wi-Fi and connectivity questions through system services, mostly reached through
 * BaseApplication's context: whether Wi-Fi or any network is connected, the current SSID, BSSID
 * and band, and a scanned network's security type. addWifiNetwork saves a WifiConfiguration and
 * switches the device to it. Its "WEP"/"WPA"/other type argument matches the strings
 * getWifiSecurity returns, so the two can be chained. Version checks choose which API reads the
 * SSID and the frequency. Instance methods are reached through the single INSTANCE value; the rest
 * are static.
 */
package com.garnotra.lib_common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.garnotra.lib_common.base.BaseApplication;

import java.util.List;

/**
 * 用来判断网络的枚举类
 *
 */
public enum WifiHelper {

    INSTANCE;

    /**
     * 获取WiFi连接的IP地址
     *
     * @param context 应用上下文
     */
    public static int getWifiIpAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        return wifiInfo.getIpAddress();
    }

    /**
     * 判断WiFi是否已连接
     *
     * @param context 应用上下文
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo wifiNetworkInfo = getWifiNetworkInfo();
        // False when the Wi-Fi NetworkInfo is absent, not connected, or not of type TYPE_WIFI.
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected() &&
                wifiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取当前激活WiFi的BSSID
     *
     * @return WiFi激活并连接时返回BSSID，否则返回null
     */
    public String getBssid() {
        WifiInfo wifiConnectionInfo = getWifiConnectionInfo();
        // Null when there is no connection info or Wi-Fi is not connected, so callers must handle
        // null.
        return wifiConnectionInfo == null || !isActiveWifiConnected() ? null : wifiConnectionInfo.getBSSID();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            if (netWorkInfo != null && netWorkInfo.isConnected()) {
                // Both isConnected() and the CONNECTED state are required before reporting a
                // connection.
                if (netWorkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean is5GHzWifi(Context context) {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = manager.getConnectionInfo();
        int freq = 0;
        // On API 22 and above the frequency comes straight from WifiInfo; on 21 and below it is
        // looked up in the scan results by SSID.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            freq = wifiInfo.getFrequency();
        } else {
            String quotedSsid = wifiInfo.getSSID();
            Log.e("===ssid", quotedSsid);
            if (quotedSsid != null && quotedSsid.length() > 2) {
                // getSSID() wraps the name in double quotes, so the first and last characters are
                // dropped: "\"Home\"" becomes "Home". The length check skips values too short to
                // hold a name.
                String ssid = quotedSsid.substring(1, quotedSsid.length() - 1);
                List<ScanResult> scanResults = manager.getScanResults();
                for (ScanResult sr : scanResults) {
                    // The first scan result with a matching SSID wins; if none matches, freq stays
                    // 0 and the network counts as not 5 GHz.
                    if (sr.SSID.equals(ssid)) {
                        freq = sr.frequency;
                        break;
                    }
                }
            }
        }

        Log.e("===freq", freq + "");
        // Accepts 5000 to 5999 MHz: 5180 gives true and 2437 gives false.
        if (freq > 4999 && freq < 6000) {
            return true;
        }
        return false;
    }

    private boolean isActiveWifiConnected() {
        NetworkInfo wifiNetworkInfo = getWifiNetworkInfo();
        return wifiNetworkInfo != null ? wifiNetworkInfo.isConnected() : false;
    }

    private static NetworkInfo getWifiNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    }

    public String getCurrentSsid(Context context) {
        // This branch covers only API 27, where the SSID is read from the active network's extra
        // info with quotes removed; "" means nothing is connected.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo() != null) {
                    return networkInfo.getExtraInfo().replace("\"", "");
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Below KitKat the SSID is returned as reported, quotes included, unlike the other
                // paths.
                return wifiInfo.getSSID();
            } else {
                // Without the location permission, Android 9 and later report "<unknown ssid>".
                String ssid = wifiInfo.getSSID().replace("\"", "");
                return "<unknown ssid>".equals(ssid) ? "" : ssid;
            }
        }
    }

    public boolean isOnWifi(Context context) {
        // 判断网络连接是否已开启
        if (!isNetworkConnected()) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {

            NetworkInfo ni = cm.getActiveNetworkInfo();

            // Only the active network's type decides, so a connected Wi-Fi network that is not the
            // active one gives false.
            if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    private WifiInfo getWifiConnectionInfo() {
        WifiManager wifiManager =
                (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    public static void addWifiNetwork(String ssid, String password, String type) {
        WifiManager mWifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WifiConfiguration expects the SSID and a text passphrase wrapped in double quotes:
        // "Home" becomes "\"Home\"".
        ssid = "\"" + ssid + "\"";
        password="\"" + password + "\"";
        WifiConfiguration apconfig = new WifiConfiguration();
        apconfig.SSID = ssid;
        // Matching is exact and case-sensitive; any value other than "WEP" or "WPA" saves an open
        // network, and a null type throws NullPointerException.
        switch (type) {
            case "WEP":
                apconfig.wepKeys[0] = password;
                apconfig.wepTxKeyIndex = 0;
                apconfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                apconfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                break;
            case "WPA":
                apconfig.preSharedKey = password;
                break;
            default:
                apconfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        mWifiManager.addNetwork(apconfig);
        List<WifiConfiguration> result = mWifiManager.getConfiguredNetworks();
        // Returns without switching networks when the saved list is null.
        if (result == null) {
            return;
        }
        // The first saved entry whose quoted SSID matches is enabled with the others disabled,
        // then a reconnect is requested.
        for (WifiConfiguration wifi : result) {
            if (wifi.SSID != null && wifi.SSID.equals(ssid)) {
                mWifiManager.disconnect();
                mWifiManager.enableNetwork(wifi.networkId, true);
                mWifiManager.reconnect();
                break;
            }
        }

    }
    /**
     * Looks only at the first scan result whose SSID equals the unquoted name, and checks WPA
     * before WEP, so "[WPA2-PSK-CCMP][ESS]" gives "WPA". Open networks, empty capabilities and
     * names not in the scan all give "".
     */
    public String getWifiSecurity(String ssid){
        WifiManager mWifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> mWifiList = mWifiManager.getScanResults();
        for (ScanResult scanResult : mWifiList) {
            String capabilities = scanResult.capabilities;
            if(!ssid.equals(scanResult.SSID)){
                continue;
            }
            if(!TextUtils.isEmpty(capabilities)){
                if(capabilities.contains("WPA")||capabilities.contains("wpa")){
                    return "WPA";
                }else if(capabilities.contains("WEP")||capabilities.contains("wep")){
                    return "WEP";
                }else{
                    return "";
                }
            }
            break;
        }
        return "";
    }
}
