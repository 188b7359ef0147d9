/*
 * Holds a user's lock details. Lock id, logic id, user id, puL and lock time are kept in fields
 * here, while the MAC address, hashUl and AES key are read from and written to the attached
 * LocalLock.
 */
package com.torvora.smartlocksdk;

import com.torvora.smartlocksdk.storage.LocalLock;

public class UserLock {
    String getMacAddress() {
        return localLock.getMacAddress();
    }

    void setMacAddress(String mac) {
        localLock.setMacAddress(mac);
    }

    protected String lockId;
    protected long logicId;
    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public long getLogicId() {
        return logicId;
    }

    /**
     * Must be set through setLocalLock before any MAC, hashUl or AES key accessor is used; while
     * it is null those calls throw NullPointerException.
     */
    LocalLock localLock;

    String getHashUl() {
        return localLock.getHashUl();
    }

    public String getAesKey() {
        return localLock.getAesKey();
    }

    void setHashUl(String hashUl) {
        localLock.setHashUl(hashUl);
    }

    void setAesKey(String aesKey) {
        localLock.setAesKey(aesKey);
    }

    public void setLogicId(long logicId) {
        this.logicId = logicId;
    }

    protected String userId;
    public String getPuL() {
        return puL;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPuL(String puL) {
        this.puL = puL;
    }

    protected String aesLockTime;
    protected String puL;

    /**
     * Returns the attached object itself, so changes made through it show in this lock's delegated
     * values.
     */
    LocalLock getLocalLock() {
        return localLock;
    }

    public String getAesLockTime() {
        return aesLockTime;
    }

    public void setAesLockTime(String aesLockTime) {
        this.aesLockTime = aesLockTime;
    }

    void setLocalLock(LocalLock localLock) {
        this.localLock = localLock;
    }
}
