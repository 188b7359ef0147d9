/*
 * Row type saved by LitePal through DataSupport. It links a lock id and a user id to an AES key,
 * its time string, a MAC address and a hash value, all kept as strings. LitePal builds rows
 * through the public no-argument constructor and fills them through these getter and setter pairs.
 */
package com.torvora.smartlocksdk.storage;

import org.litepal.crud.DataSupport;

public class LocalLock extends DataSupport {
    private String lockId;
    private String userId;
    private String aesTime;
    private String aesKey;
    private String macAddress;
    private String hashUl;

    public LocalLock() {
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getAesTime() {
        return aesTime;
    }

    public String getHashUl() {
        return hashUl;
    }

    public String getLockId() {
        return lockId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getUserId() {
        return userId;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public void setAesTime(String aesTime) {
        this.aesTime = aesTime;
    }

    public void setHashUl(String hashUl) {
        this.hashUl = hashUl;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
