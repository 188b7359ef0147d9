/*
 * Plain holder for the device fields carried by a music QR code, with one getter and one setter
 * per field and no validation.
 */
package com.garnotra.module_music.bean;

public class MusicQrCode {
    private String comName;
    private String deviceCata;
    private String deviceName;
    private String deviceSN;
    /**
     * A boxed Long, so it may be null, and unboxing it to a long at a call site throws on null.
     */
    private Long parentId;
    private String playerType;
    private String uuid;

    /**
     * Parameters come in a different order from the fields: uuid and playerType come before
     * parentId, so positional callers must pass comName, deviceCata, deviceName, deviceSN, uuid,
     * playerType, parentId.
     */
    public MusicQrCode(String comName, String deviceCata, String deviceName, String deviceSN, String uuid, String playerType, Long parentId) {
        this.comName = comName;
        this.deviceCata = deviceCata;
        this.deviceName = deviceName;
        this.deviceSN = deviceSN;
        this.uuid = uuid;
        this.playerType = playerType;
        this.parentId = parentId;
    }
    public String getComName() {
        return comName;
    }

    public String getDeviceCata() {
        return deviceCata;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setDeviceCata(String deviceCata) {
        this.deviceCata = deviceCata;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
