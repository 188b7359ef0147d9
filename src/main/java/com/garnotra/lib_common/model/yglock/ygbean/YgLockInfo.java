package com.garnotra.lib_common.model.yglock.ygbean;

import com.torvora.smartlocksdk.LockBaseInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A YG lock found by a BLE scan, kept in Realm so later operations find it by its serial number
 * without scanning again. macAddress is the primary key.
 */
public class YgLockInfo extends RealmObject {
    @PrimaryKey
    private String macAddress;
    private String lockName;
    private String lockSerialNumber;
    private int rssi = -999;
    private String uuidStr;
    private int major;
    private int minor;

    public static LockBaseInfo format2LockBaseInfo(YgLockInfo lockInfo) {
        LockBaseInfo lockBaseInfo = new LockBaseInfo();
        lockBaseInfo.setLockName(lockInfo.getLockName());
        lockBaseInfo.setLockSerialNumber(lockInfo.getLockSerialNumber());
        lockBaseInfo.setMacAddress(lockInfo.getMacAddress());
        lockBaseInfo.setMajor(lockInfo.getMajor());
        lockBaseInfo.setMinor(lockInfo.getMinor());
        lockBaseInfo.setRssi(lockInfo.getRssi());
        lockBaseInfo.setUuidStr(lockInfo.getUuidStr());
        return lockBaseInfo;
    }

    /**
     * A new record, not yet stored.
     */
    public static YgLockInfo format2LockInfo(LockBaseInfo lockBaseInfo) {
        YgLockInfo lockInfo = new YgLockInfo();
        lockInfo.setLockName(lockBaseInfo.getLockName());
        lockInfo.setLockSerialNumber(lockBaseInfo.getLockSerialNumber());
        lockInfo.setMacAddress(lockBaseInfo.getMacAddress());
        lockInfo.setMajor(lockBaseInfo.getMajor());
        lockInfo.setMinor(lockBaseInfo.getMinor());
        lockInfo.setRssi(lockBaseInfo.getRssi());
        lockInfo.setUuidStr(lockBaseInfo.getUuidStr());
        return lockInfo;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getUuidStr() {
        return uuidStr;
    }

    public void setUuidStr(String uuidStr) {
        this.uuidStr = uuidStr;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }
}
