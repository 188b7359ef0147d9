/*
 * Plain data holder, neither a Realm model nor Parcelable, carrying a share user id, home name,
 * expiry time, mobile number and token as strings, with getters and setters.
 */
package com.garnotra.ehomenew.data.bean;

public class ShareUser {
   /**
    * Fields are package-private, so classes in this package can read them without going through
    * the getters.
    */
   String ShareUserId;
   String HomeName;
   String ExpireTime;
   String MobileNo;
   String Token;

    public String getShareUserId() {
        return ShareUserId;
    }

    public void setShareUserId(String shareUserId) {
        ShareUserId = shareUserId;
    }

    public String getHomeName() {
        return HomeName;
    }

    public void setHomeName(String homeName) {
        HomeName = homeName;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String expireTime) {
        ExpireTime = expireTime;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
