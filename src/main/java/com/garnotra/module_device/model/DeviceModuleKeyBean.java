/*
 * Plain data holder for one key entry of a device module. It mirrors the fields of DeviceModule,
 * but holds channel and eqmid as ints and adds an icon and a selection flag. The flag is stored
 * and exchanged as the raw int is_selected, and isSelected derives a boolean from it for callers
 * that only need yes or no.
 */
package com.garnotra.module_device.model;

public class DeviceModuleKeyBean {
    private String barcode;
    private int channel;
    private int eqmid;
    private String eqmsn;
    private String houseid;
    private String icon;
    /**
     * Raw selection flag; only the exact value 1 counts as selected, so 0, 2 or any other value
     * reads as not selected.
     */
    private int is_selected;
    private String ptype;
    private String remark;
    private String rtitle;
    private String title;
    private String typeid;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getEqmid() {
        return eqmid;
    }

    public void setEqmid(int eqmid) {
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    /**
     * For example, after setIs_selected(1) this returns true, and after setIs_selected(2) it
     * returns false.
     */
    public boolean isSelected(){
        return is_selected == 1;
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
