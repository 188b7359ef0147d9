package com.drarolin.net.library.phone.inter;

/**
 * Immutable holder carrying a single SSID string, set once at construction.
 */
public class WifiChangeEvent {
    private final String ssid;

    public WifiChangeEvent(String ssid) {
        this.ssid = ssid;
    }

    public String getSsid() {
        return ssid;
    }
}
