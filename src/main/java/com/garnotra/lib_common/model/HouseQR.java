/*
 * Pairs an appid with a houseid. The accessor names differ from the fields, so getParentAppid and
 * setParentAppid read and write appid.
 */
package com.garnotra.lib_common.model;

public class HouseQR {
    private String appid;
    private String houseid;

    public HouseQR(String appid, String houseid) {
        this.appid = appid;
        this.houseid = houseid;
    }

    public String getHouseId() {
        return houseid;
    }

    public String getParentAppid() {
        return appid;
    }

    public void setHouseId(String houseId) {
        this.houseid = houseId;
    }

    public void setParentAppid(String parentAppid) {
        this.appid = parentAppid;
    }
}
