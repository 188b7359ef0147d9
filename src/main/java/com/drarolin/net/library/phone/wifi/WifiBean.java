package com.drarolin.net.library.phone.wifi;

/**
 * One network of a Wi-Fi scan, as listed to the user. Sorts strongest signal first.
 */
public class WifiBean implements Comparable<WifiBean> {

    private String wifiName;
    private String state;
    private String capabilities;
    /** Signal level 0 (weakest) to 4, from WifiSupport.getLevel. */
    private String level;
    private String frequency;

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public int compareTo(WifiBean other) {
        return Integer.parseInt(other.level) - Integer.parseInt(level);
    }
}
