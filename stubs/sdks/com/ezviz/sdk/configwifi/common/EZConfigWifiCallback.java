// Stand-in for the EZviz Wi-Fi configuration SDK's callback (proprietary, not served): errors and
// progress of a configuration, both by code (EZConfigWifiErrorEnum, EZConfigWifiInfoEnum).
package com.ezviz.sdk.configwifi.common;

public abstract class EZConfigWifiCallback {
    public void onError(int code, String description) {
    }

    public void onInfo(int code, String message) {
    }
}
