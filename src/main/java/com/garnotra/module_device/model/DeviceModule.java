/*
 * Plain data holder for a device module: a set of string fields plus its list of key entries
 * (DeviceModuleKeyBean), with no logic beyond getters and setters. Channel and eqmid are strings
 * here but ints in the key bean, so values copied between the two need conversion.
 */
package com.garnotra.module_device.model;

import java.util.List;

public class DeviceModule {
    private String barcode;
    private String channel;
    private String eqmid;
    private String eqmsn;
    private String houseid;
    private String ptype;
    private String remark;
    private String rtitle;
    private String title;
    private String typeid;
    /**
     * Key entries of this module; it has no initializer, so it is null until setAnkey is called.
     */
    private List<DeviceModuleKeyBean> ankey;

    public List<DeviceModuleKeyBean> getAnkey() {
        return ankey;
    }

    public void setAnkey(List<DeviceModuleKeyBean> ankey) {
        this.ankey = ankey;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Returned as the text that was set; callers needing a number must parse it themselves.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRtitle() {
        return rtitle;
    }

    public void setRtitle(String rtitle) {
        this.rtitle = rtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
