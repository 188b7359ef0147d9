// Stand-in for the EZviz Wi-Fi configuration SDK's sending modes (proprietary, not served): bits.
package com.ezviz.sdk.configwifi.mixedconfig;

public class MixedConfigMode {
    public static final int EZWiFiConfigWave = 1;
    public static final int EZWiFiConfigSmart = 2;
}
