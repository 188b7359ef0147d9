package com.drarolin.net.library.phone.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WifiSupport {

    /**
     * The networks of the last scan; empty when Wi-Fi is off or the scan is not readable.
     */
    public static List<ScanResult> getWifiScanResult(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        return results == null ? new ArrayList<ScanResult>() : results;
    }

    /**
     * One result per SSID (the strongest), in the order of first appearance; hidden networks
     * (empty SSID) are dropped.
     */
    public static List<ScanResult> noSameName(List<ScanResult> results) {
        Map<String, ScanResult> bySsid = new LinkedHashMap<>();
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            ScanResult kept = bySsid.get(result.SSID);
            if (kept == null || result.level > kept.level) {
                bySsid.put(result.SSID, result);
            }
        }
        return new ArrayList<>(bySsid.values());
    }

    /**
     * Signal level 0 (weakest) to 4 of an RSSI in dBm.
     */
    public static int getLevel(int rssi) {
        if (rssi >= -55) {
            return 4;
        } else if (rssi >= -67) {
            return 3;
        } else if (rssi >= -78) {
            return 2;
        } else if (rssi >= -89) {
            return 1;
        }
        return 0;
    }
}
