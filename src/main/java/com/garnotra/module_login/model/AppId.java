package com.garnotra.module_login.model;

/**
 * The reply to a registration: the new account's appid.
 */
public class AppId {
    private String appid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
