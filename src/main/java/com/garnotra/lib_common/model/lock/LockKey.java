package com.garnotra.lib_common.model.lock;

import com.google.gson.annotations.SerializedName;

/**
 * 锁的钥匙：云端同步的钥匙数据，或管理员添加锁时由锁返回的数据
 */
public class LockKey {
    @SerializedName("lockId")
    private int lockid;
    private String accessToken;
    private boolean isAdmin;
    private String userType;
    private LockVersionInfo lockVersion;
    private String lockName;
    private String lockAlias;
    private String lockMac;
    private int lockFlagPos;
    @SerializedName("adminPwd")
    private String adminPs;
    @SerializedName("lockKey")
    private String unlockKey;
    @SerializedName("noKeyPwd")
    private String adminKeyboardPwd;
    private String deletePwd;
    private String pwdInfo;
    private long timestamp;
    private String aesKeyStr;
    private long startDate;
    private long endDate;
    private int specialValue;
    private int timezoneRawOffset;
    private String modelNumber;
    private String hardwareRevision;
    private String firmwareRevision;
    @SerializedName("electricQuantity")
    private int battery;
    private int keyId;
    /** A key of the lock's key list (key/list): who it was sent to and when. */
    private String username;
    private long date;

    public String getUsername() {
        return username;
    }

    public long getDate() {
        return date;
    }

    public int getLockid() {
        return lockid;
    }

    public void setLockid(int lockid) {
        this.lockid = lockid;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 云端钥匙的 userType 110301 表示管理员钥匙
     */
    public boolean isAdmin() {
        return isAdmin || "110301".equals(userType);
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public String getUserType() {
        return userType;
    }

    public LockVersionInfo getLockVersion() {
        return lockVersion;
    }

    public void setLockVersion(LockVersionInfo lockVersion) {
        this.lockVersion = lockVersion;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockAlias() {
        return lockAlias;
    }

    public void setLockAlias(String lockAlias) {
        this.lockAlias = lockAlias;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public void setLockFlagPos(int lockFlagPos) {
        this.lockFlagPos = lockFlagPos;
    }

    public String getAdminPs() {
        return adminPs;
    }

    public void setAdminPs(String adminPs) {
        this.adminPs = adminPs;
    }

    public String getUnlockKey() {
        return unlockKey;
    }

    public void setUnlockKey(String unlockKey) {
        this.unlockKey = unlockKey;
    }

    public String getAdminKeyboardPwd() {
        return adminKeyboardPwd;
    }

    public void setAdminKeyboardPwd(String adminKeyboardPwd) {
        this.adminKeyboardPwd = adminKeyboardPwd;
    }

    public String getDeletePwd() {
        return deletePwd;
    }

    public void setDeletePwd(String deletePwd) {
        this.deletePwd = deletePwd;
    }

    public String getPwdInfo() {
        return pwdInfo;
    }

    public void setPwdInfo(String pwdInfo) {
        this.pwdInfo = pwdInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAesKeyStr() {
        return aesKeyStr;
    }

    public void setAesKeyStr(String aesKeyStr) {
        this.aesKeyStr = aesKeyStr;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(int specialValue) {
        this.specialValue = specialValue;
    }

    public int getTimezoneRawOffset() {
        return timezoneRawOffset;
    }

    public void setTimezoneRawOffset(int timezoneRawOffset) {
        this.timezoneRawOffset = timezoneRawOffset;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }
}
