/*
 * Holds one open record: lock id, sequence number, user id, open time and open method. The getters
 * are public, and the setters are package-private, so only this package fills the fields.
 */
package com.torvora.smartlocksdk;

public class OpenLog
{

    public OpenLog()
    {
    }

    public String getLockId()
    {
        return lockId;
    }

    public int getLockSeqNum()
    {
        return lockSeqNum;
    }

    /**
     * Compare the result with the TYPE_OPEN_BY_* constants; codes 1 and 2 have no constant here.
     */
    public int getOpenMethod()
    {
        return openMethod;
    }

    public String getOpenTime()
    {
        return openTime;
    }

    public int getUserId()
    {
        return userId;
    }

    void setLockId(String lockId)
    {
        this.lockId = lockId;
    }

    void setLockSeqNum(int lockSeqNum)
    {
        this.lockSeqNum = lockSeqNum;
    }

    void setOpenMethod(int openMethod)
    {
        this.openMethod = openMethod;
    }

    void setOpenTime(String openTime)
    {
        this.openTime = openTime;
    }

    void setUserId(int userId)
    {
        this.userId = userId;
    }

    /**
     * The open-method codes are not contiguous. Code 0 is also the field's default until
     * setOpenMethod is called, so an unset record reads as opened by app.
     */
    public static final int TYPE_OPEN_BY_APP = 0;
    public static final int TYPE_OPEN_BY_FINGERPRINT = 6;
    public static final int TYPE_OPEN_BY_IC_CARD = 7;
    public static final int TYPE_OPEN_BY_KEY = 4;
    public static final int TYPE_OPEN_BY_PASSWORD = 3;
    public static final int TYPE_OPEN_BY_UNKNOWN_PASSWORD = 5;
    private String lockId;
    private int lockSeqNum;
    private int openMethod;
    private String openTime;
    private int userId;
}
