/*
 * Holds the state of one lock operation: the lock's lockmac, the operation to perform, and a
 * password with its id. getInstance fills in only the operation and lockmac. The password stays
 * null and passwordId stays 0 until callers set them, so anyone reading those fields should set
 * them first.
 */
package com.garnotra.lib_common.model.lock;

public class LockBleSession {
    private String lockmac;

    private int passwordId;
    private String password;

    private LockOperation lockOperation;

    /**
     * Factory that returns a new session each time; no instance is shared or cached.
     */
    public static LockBleSession getInstance(LockOperation lockOperation, String lockmac) {
        LockBleSession lockBleSession = new LockBleSession();
        lockBleSession.setLockOperation(lockOperation);
        lockBleSession.setLockmac(lockmac);
        return lockBleSession;
    }

    public LockOperation getLockOperation() {
        return lockOperation;
    }

    public String getLockmac() {
        return lockmac;
    }

    public String getPassword() {
        return password;
    }

    public int getPasswordId() {
        return passwordId;
    }

    public void setLockOperation(LockOperation lockOperation) {
        this.lockOperation = lockOperation;
    }

    public void setLockmac(String lockmac) {
        this.lockmac = lockmac;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordId(int passwordId) {
        this.passwordId = passwordId;
    }
}
