/*
 * Common base for lock reply objects: a lock ID, its string form and a count. logDetails is an
 * empty hook that subclasses override to build debug text. The lockIdStr accessors are private, so
 * only this class can reach that field.
 */
package com.torvora.smartlocksdk.dump;

public class BaseResponse {
    protected byte[] lockId;
    protected String lockIdStr;
    protected int count;

    public final void setCount(int count) {
        this.count = count;
    }

    public byte[] getLockId() {
        return lockId;
    }

    public final int getCount() {
        return count;
    }

    public final void setLockId(byte[] lockId) {
        this.lockId = lockId;
    }

    private String getLockIdStr() {
        return lockIdStr;
    }

    private void setLockIdStr(String lockIdStr) {
        this.lockIdStr = lockIdStr;
    }

    public void logDetails() {

    }
}
