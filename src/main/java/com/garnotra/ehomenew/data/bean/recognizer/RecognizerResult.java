/*
 * Holds one parsed result as plain fields set one by one through setters, plus a speakText buffer
 * that callers append to directly. The int fields read as 0 and the reference fields as null until
 * their setters run, so a stored 0 cannot be told apart from an unset value.
 */
package com.garnotra.ehomenew.data.bean.recognizer;

public class RecognizerResult {
    private String roomName;
    private int openOrClose;
    private int property;
    private int color;
    private int propertyAction;
    private boolean isMode;
    private int deviceInstruct;
    private int deviceId;
    private String deviceName;
    /**
     * Created non-null with each instance and public, so callers append to it without a setter;
     * nothing here ever clears it.
     */
    public StringBuffer speakText = new StringBuffer();

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getOpenOrClose() {
        return openOrClose;
    }

    public void setOpenOrClose(int openOrClose) {
        this.openOrClose = openOrClose;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPropertyAction() {
        return propertyAction;
    }

    public void setPropertyAction(int propertyAction) {
        this.propertyAction = propertyAction;
    }

    /**
     * The accessor pair isMode/setMode follows boolean bean naming for a field that is itself
     * named isMode.
     */
    public boolean isMode() {
        return isMode;
    }

    public void setMode(boolean mode) {
        isMode = mode;
    }

    public int getDeviceInstruct() {
        return deviceInstruct;
    }

    public void setDeviceInstruct(int deviceInstruct) {
        this.deviceInstruct = deviceInstruct;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        // Only five fields appear here; roomName, openOrClose, color, propertyAction and speakText
        // are left out of the text.
        return "Result{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceId=" + deviceId +
                ", deviceInstruct=" + deviceInstruct +
                ", property=" + property +
                ", isMode=" + isMode +
                '}';
    }
}
