/*
 * Holds the Realm accessors for the lock key model, one getter and one setter per stored field.
 * startDate, endDate and timestamp are longs; id, lockid, keyId, specialValue, battery,
 * lockFlagPos and timezoneRawOffset are ints; isAdmin is a boolean; lockVersion links to a
 * LockVersionInfo object; and the remaining fields are Strings. DeviceControl links to this model
 * through its remark1 field.
 */
package io.realm;

import com.garnotra.ehomenew.ui.product.ttlock.m.LockVersionInfo;

public interface KeyRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$lockid();
    public String realmGet$userType();
    /**
     * startDate, endDate and timestamp are longs, so passing them through an int variable would
     * truncate large values.
     */
    public long realmGet$startDate();
    public long realmGet$endDate();
    public int realmGet$keyId();
    public String realmGet$keyStatus();
    public String realmGet$lockName();
    public String realmGet$lockAlias();
    public String realmGet$lockMac();
    public String realmGet$aesKeystr();
    public int realmGet$specialValue();
    public int realmGet$battery();
    public int realmGet$lockFlagPos();
    public long realmGet$timestamp();
    public String realmGet$unlockKey();
    public String realmGet$modelNumber();
    public String realmGet$hardwareRevision();
    public String realmGet$firmwareRevision();
    /**
     * timezoneRawOffset is a plain int, so 0 is both a valid offset and what an unset field reads
     * as.
     */
    public int realmGet$timezoneRawOffset();
    public String realmGet$adminPs();
    public String realmGet$pwdInfo();
    public String realmGet$accessToken();
    public String realmGet$adminKeyboardPwd();
    /**
     * isAdmin is a primitive boolean, so it reads false when never set and cannot hold null.
     */
    public boolean realmGet$isAdmin();
    /**
     * lockVersion is a to-one link that stays null until a LockVersionInfo is assigned.
     */
    public LockVersionInfo realmGet$lockVersion();
    public String realmGet$deletePwd();
    public void realmSet$id(int value);
    public void realmSet$lockid(int value);
    public void realmSet$userType(String value);
    public void realmSet$startDate(long value);
    public void realmSet$endDate(long value);
    public void realmSet$keyId(int value);
    public void realmSet$keyStatus(String value);
    public void realmSet$lockName(String value);
    public void realmSet$lockAlias(String value);
    public void realmSet$lockMac(String value);
    public void realmSet$aesKeystr(String value);
    public void realmSet$specialValue(int value);
    public void realmSet$battery(int value);
    public void realmSet$lockFlagPos(int value);
    public void realmSet$timestamp(long value);
    public void realmSet$unlockKey(String value);
    public void realmSet$modelNumber(String value);
    public void realmSet$hardwareRevision(String value);
    public void realmSet$firmwareRevision(String value);
    public void realmSet$timezoneRawOffset(int value);
    public void realmSet$adminPs(String value);
    public void realmSet$pwdInfo(String value);
    public void realmSet$accessToken(String value);
    public void realmSet$adminKeyboardPwd(String value);
    public void realmSet$isAdmin(boolean value);
    /**
     * Null clears the link; the LockVersionInfo object itself remains stored.
     */
    public void realmSet$lockVersion(LockVersionInfo value);
    public void realmSet$deletePwd(String value);
}
