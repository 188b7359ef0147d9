// Stand-in for the EZviz Wi-Fi configuration SDK's AP-mode parameters (proprietary, not served):
// the router to join and the device's own hotspot.
package com.ezviz.sdk.configwifi.ap;

public class ApConfigParam {
    public String routerWifiSsid, routerWifiPwd, deviceSerial, deviceVerifyCode, deviceHotspotSsid, deviceHotspotPwd;
    public boolean autoConnect;
}
