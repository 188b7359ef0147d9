// Stand-in for the EZviz Wi-Fi configuration SDK's errors (com.ezviz.sdk.configwifi, proprietary,
// not served): the ones the program tells apart, by code.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiErrorEnum {
    CONFIG_TIMEOUT(15),
    PHONE_MEDIA_VALUE_NOT_MAX(16),
    CAN_NOT_SEND_CONFIGURATION_TO_DEVICE(17),
    MAY_LACK_LOCATION_PERMISSION(18),
    WRONG_DEVICE_VERIFY_CODE(19);

    public final int code;

    EZConfigWifiErrorEnum(int code) {
        this.code = code;
    }
}
