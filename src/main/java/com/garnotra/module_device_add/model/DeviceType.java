package com.garnotra.module_device_add.model;

/**
 * One addable device type of eqment.type.list: its type id, name, icon and product type (a lock's
 * or an alarm's make, such as YG or GD).
 */
public class DeviceType {

    private int typeid;
    private String title;
    private String icon;
    private String ptype;

    public int getTypeid() {
        return typeid;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getPtype() {
        return ptype;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }
}
