/*
 * Plain holder for the data a login returns: the user, the current house, nested environment and
 * rest objects, several int flags and counts, and two strings. It has no logic of its own. Unlike
 * the other models in this package, it does not implement Parcelable, so it cannot be put into an
 * Intent or Bundle as a Parcelable.
 */
package com.garnotra.lib_common.model;

public class LoginInfo {

    private User info;
    private HouseInfo house;
    /**
     * exist_safe and safe are separate ints with separate accessors, and nothing here keeps them
     * in step.
     */
    private int exist_safe;
    private int offlineCount;
    private String secret;
    private String def;
    private Evn evn;
    private RestInfo rest;
    private int safe;

    public User getInfo() {
        return info;
    }

    public void setInfo(User info) {
        this.info = info;
    }

    public HouseInfo getHouse() {
        return house;
    }

    public void setHouse(HouseInfo house) {
        this.house = house;
    }

    public int getExist_safe() {
        return exist_safe;
    }

    public void setExist_safe(int exist_safe) {
        this.exist_safe = exist_safe;
    }

    public int getOfflineCount() {
        return offlineCount;
    }

    public void setOfflineCount(int offlineCount) {
        this.offlineCount = offlineCount;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public Evn getEvn() {
        return evn;
    }

    public void setEvn(Evn evn) {
        this.evn = evn;
    }

    public RestInfo getRest() {
        return rest;
    }

    public void setRest(RestInfo rest) {
        this.rest = rest;
    }

    public int getSafe() {
        return safe;
    }

    public void setSafe(int safe) {
        this.safe = safe;
    }
}
