// Stand-in for the EZviz Wi-Fi configuration SDK's sound wave / SmartConfig parameters
// (proprietary, not served): the router to join, the device, the ways to send (MixedConfigMode bits).
package com.ezviz.sdk.configwifi.mixedconfig;

public class MixedConfigParam {
    public String routerWifiSsid, routerWifiPwd, deviceSerial;
    public int mode;
}
