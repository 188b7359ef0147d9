package com.drarolin.net.library.device.bean;

import java.io.Serializable;

/**
 * A device's answer to "get_device_status".
 */
public class GetDeviceStatusEntity implements Serializable {

    private String deviceNickName;
    private int battery;

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
