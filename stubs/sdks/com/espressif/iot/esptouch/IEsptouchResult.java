// Stand-in for Espressif's EspTouch result (proprietary SDK, not served): a device that joined the
// Wi-Fi, by its MAC (bssid) and address.
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    boolean isSuc();

    boolean isCancelled();

    String getBssid();

    InetAddress getInetAddress();
}
