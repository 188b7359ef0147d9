package com.garnotra.module_lock.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The remark the backend keeps on a KJX lock device: the lock's key on the lock cloud, under the
 * cloud's names. lockVersion is itself a JSON text (LockVersionInfo).
 */
public class LockRemarkInfo {
    @SerializedName("lockId")
    private int lockid;
    private int keyId;
    private String lockName;
    private String lockAlias;
    private String lockMac;
    private String lockVersion;
    @SerializedName("lockKey")
    private String unlockKey;
    private int lockFlagPos;
    private String aesKeyStr;
    @SerializedName("adminPwd")
    private String adminPs;
    @SerializedName("noKeyPwd")
    private String adminKeyboardPwd;
    private String deletePwd;
    @SerializedName("electricQuantity")
    private int battery;
    private boolean admin;
    private long timestamp;
    private long endDate;
    private int specialValue;
    private int timezoneRawOffset;
    private String modelNumber;
    private String hardwareRevision;
    private String firmwareRevision;

    public int getLockid() {
        return lockid;
    }

    public int getKeyId() {
        return keyId;
    }

    public String getLockName() {
        return lockName;
    }

    public String getLockAlias() {
        return lockAlias;
    }

    public String getLockMac() {
        return lockMac;
    }

    public String getLockVersion() {
        return lockVersion;
    }

    public String getUnlockKey() {
        return unlockKey;
    }

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public String getAesKeyStr() {
        return aesKeyStr;
    }

    public String getAdminPs() {
        return adminPs;
    }

    public String getAdminKeyboardPwd() {
        return adminKeyboardPwd;
    }

    public String getDeletePwd() {
        return deletePwd;
    }

    public int getBattery() {
        return battery;
    }

    public boolean isAdmin() {
        return admin;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getSpecialValue() {
        return specialValue;
    }

    public int getTimezoneRawOffset() {
        return timezoneRawOffset;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }
}
