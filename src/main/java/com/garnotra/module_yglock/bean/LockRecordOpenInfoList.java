package com.garnotra.module_yglock.bean;

/**
 * One open record of a lock (a row of a LockRecordOpenInfo group): who opened it, how, and when.
 */
public class LockRecordOpenInfoList {
    private String id;
    private String nickname;
    private String desc;
    private String opentime;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDesc() {
        return desc;
    }

    public String getOpentime() {
        return opentime;
    }
}
