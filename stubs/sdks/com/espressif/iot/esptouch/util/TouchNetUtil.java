// Stand-in for EspTouch's TouchNetUtil (proprietary SDK, not served): a BSSID "aa:bb:cc:dd:ee:ff"
// as its 6 bytes (fewer when it has fewer parts; none for null).
package com.espressif.iot.esptouch.util;

public class TouchNetUtil {
    public static byte[] parseBssid2bytes(String bssid) {
        if (bssid == null || bssid.isEmpty()) {
            return new byte[0];
        }
        String[] parts = bssid.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}
