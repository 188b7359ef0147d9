/*
 * Plain holder for what is known about one lock: identity and iBeacon advertising fields, front
 * and back firmware versions, production date, two battery readings, an AES time string, a
 * registration count and a public key string. setBaseInfo copies the advertising fields from a
 * LockBaseInfo, setHWInfo copies version, date and battery fields from a LockInfo, and both ignore
 * null. Several accessors use names that differ from their fields, such as getBleUUID for
 * ibeaconUuId, getLockProductDate for productTime and getPublicKey for puL.
 */
package com.torvora.smartlocksdk.storage;

import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.dump.LockInfo;

public class FullLock {
    private String lockId;
    private String lockName;
    private String ibeaconUuId;
    private String macAddress;
    private String manufacturerId;
    private int ibeaconMajor;
    private int ibeaconMinor;

    private String lockVerFront;
    private String lockVerBack;
    private String productTime;
    /**
     * Filled by parsing the hardware info strings. A failed parse leaves the value unchanged, so
     * it stays 0 until set.
     */
    private float lockPowerLeft1;
    private float lockPowerLeft2;
    private String aesLockTime;
    private int regCnt;
    private String puL;

    public FullLock() {
    }

    public String getAesLockTime() {
        return aesLockTime;
    }

    public String getBleUUID() {
        return ibeaconUuId;
    }

    public String getLockId() {
        return lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public float getLockPowerLeft1() {
        return lockPowerLeft1;
    }

    public float getLockPowerLeft2() {
        return lockPowerLeft2;
    }

    public String getLockProductDate() {
        return productTime;
    }

    public String getLockVersion() {
        return lockVerFront;
    }

    public String getLockVersionBack() {
        return lockVerBack;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getMajor() {
        return ibeaconMajor;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public int getMinor() {
        return ibeaconMinor;
    }

    public String getPublicKey() {
        return puL;
    }

    public int getRegCount() {
        return regCnt;
    }

    public void setAesLockTime(String aesLockTime) {
        this.aesLockTime = aesLockTime;
    }

    /**
     * Overwrites name, MAC, UUID, manufacturer id, major and minor together, leaving lockId and
     * the hardware fields as they were. The manufacturer id is stored as its decimal string, so
     * 1234 becomes "1234".
     */
    public void setBaseInfo(LockBaseInfo lockBaseInfo) {
        if (lockBaseInfo == null) {
            return;
        }
        lockName = lockBaseInfo.getLockName();
        macAddress = lockBaseInfo.getMacAddress();
        ibeaconUuId = lockBaseInfo.getUuidStr();
        manufacturerId = Long.toString(lockBaseInfo.getManufactureId());
        ibeaconMajor = lockBaseInfo.getMajor();
        ibeaconMinor = lockBaseInfo.getMinor();
    }

    public void setBleUUID(String bleUUID) {
        ibeaconUuId = bleUUID;
    }

    /**
     * Version and date strings are copied as given, even when null. Each power level is parsed on
     * its own, so a bad powerLevel1 does not block powerLevel2, and a failed parse keeps the
     * previous value. A null power string throws NullPointerException from Float.parseFloat, which
     * these catches do not handle.
     */
    public void setHWInfo(LockInfo hwInfo) {
        if (hwInfo == null) {
            return;
        }
        lockVerFront = hwInfo.hwVersion;
        lockVerBack = hwInfo.hwVersionBack;
        productTime = hwInfo.madeTime;
        try {
            lockPowerLeft1 = Float.parseFloat(hwInfo.powerLevel1);
        }
        catch (NumberFormatException e) {}
        try {
            lockPowerLeft2 = Float.parseFloat(hwInfo.powerLevel2);
        }
        catch (NumberFormatException e) {}
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setLockPowerLeft1(float lockPowerLeft1) {
        this.lockPowerLeft1 = lockPowerLeft1;
    }

    public void setLockPowerLeft2(float lockPowerLeft2) {
        this.lockPowerLeft2 = lockPowerLeft2;
    }

    public void setLockProductDate(String lockProductDate) {
        productTime = lockProductDate;
    }

    public void setLockVersion(String lockVersion) {
        lockVerFront = lockVersion;
    }

    public void setLockVersionBack(String lockVersionBack) {
        lockVerBack = lockVersionBack;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMajor(int major) {
        ibeaconMajor = major;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setMinor(int minor) {
        ibeaconMinor = minor;
    }

    public void setPublicKey(String publicKey) {
        this.puL = publicKey;
    }

    public void setRegCount(int regCount) {
        regCnt = regCount;
    }
}
