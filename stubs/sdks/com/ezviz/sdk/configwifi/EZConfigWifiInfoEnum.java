// Stand-in for the EZviz Wi-Fi configuration SDK's progress reports (com.ezviz.sdk.configwifi,
// proprietary, not served): the configuration sent to the device (AP), the device on the Wi-Fi.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiInfoEnum {
    CONNECTING_SENT_CONFIGURATION_TO_DEVICE(5),
    CONNECTED_TO_WIFI(8);

    public final int code;

    EZConfigWifiInfoEnum(int code) {
        this.code = code;
    }
}
