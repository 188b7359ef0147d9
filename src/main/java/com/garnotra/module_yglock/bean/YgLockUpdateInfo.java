package com.garnotra.module_yglock.bean;

/**
 * The lock cloud's newest firmware for a lock: back 10 when it is newer than the lock's (10058
 * when the lock has it), its front and back board versions, what it brings, the part it updates
 * (SmartLock.POSITION_*) and the address of its image.
 */
public class YgLockUpdateInfo {
    private int back;
    private String frontVer;
    private String backVer;
    private String content;
    private String position;
    private String address;

    public int getBack() {
        return back;
    }

    public String getFrontVer() {
        return frontVer;
    }

    public String getBackVer() {
        return backVer;
    }

    public String getContent() {
        return content;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }
}
