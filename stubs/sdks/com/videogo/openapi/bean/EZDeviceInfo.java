// Stand-in for the EZviz Open SDK device bean com.videogo.openapi.bean.EZDeviceInfo (proprietary,
// not served): what the open API says of a device (status 1 = online).
package com.videogo.openapi.bean;

public class EZDeviceInfo {
    private String deviceSerial;
    private String deviceName;
    private int status;
    private int defence;
    private boolean supportDefencePlan;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getStatus() {
        return status;
    }

    public int getDefence() {
        return defence;
    }

    public boolean isSupportDefencePlan() {
        return supportDefencePlan;
    }
}
