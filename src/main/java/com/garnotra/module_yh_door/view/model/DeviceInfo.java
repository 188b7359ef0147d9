/*
 * Plain mutable holder for an added device: its type, Wi-Fi name and password, QR content, id,
 * status and description. No setter validates its input, so unset ints stay 0 and unset strings
 * stay null.
 */
package com.garnotra.module_yh_door.view.model;

public class DeviceInfo {
    /**
     * Integer code with no range checked here; the default is 0.
     */
    private int deviceType;
    private String wifiName;
    private String wifiPass;
    /**
     * Text encoded into the device's QR code, kept apart from the Wi-Fi credentials.
     */
    private String qrContent;


    private String deviceId;
    private int status;
    private String description;

    public int getDeviceType() {
        return deviceType;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiPass(String wifiPass) {
        this.wifiPass = wifiPass;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPass() {
        return wifiPass;
    }

    public String getQrContent() {
        return qrContent;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
