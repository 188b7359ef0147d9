/*
 * Holds a lock's reported time string and two remaining-power readings. The getters are public,
 * but the setters are package-private, so only code in this package fills it.
 */
package com.torvora.smartlocksdk;

public class LockState
{

    public LockState()
    {
    }

    public String getAesLockTime()
    {
        return aesLockTime;
    }

    public int getLockPowerLeft1()
    {
        return lockPowerLeft1;
    }

    public int getLockPowerLeft2()
    {
        return lockPowerLeft2;
    }

    void setAesLockTime(String aesLockTime)
    {
        this.aesLockTime = aesLockTime;
    }

    void setLockPowerLeft1(int lockPowerLeft1)
    {
        this.lockPowerLeft1 = lockPowerLeft1;
    }

    void setLockPowerLeft2(int lockPowerLeft2)
    {
        this.lockPowerLeft2 = lockPowerLeft2;
    }

    private String aesLockTime;
    private int lockPowerLeft1;
    private int lockPowerLeft2;
}
