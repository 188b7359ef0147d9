/*
 * One named group of device types from the type list query, pairing the group label with its
 * DeviceType entries.
 */
package com.garnotra.module_device_add.model;

import java.util.List;

public class DeviceTypeGroup {

    private String group;
    private List<DeviceType> typelist;

    public String getGroup() {
        return group;
    }

    public List<DeviceType> getTypelist() {
        return typelist;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTypelist(List<DeviceType> typelist) {
        this.typelist = typelist;
    }

}
