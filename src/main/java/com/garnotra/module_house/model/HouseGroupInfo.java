/*
 * Mutable holder pairing a group string with a HouseInfo list, set and read through plain
 * accessors.
 */
package com.garnotra.module_house.model;

import com.garnotra.lib_common.model.HouseInfo;

import java.util.List;

public class HouseGroupInfo {

    private String group;
    /**
     * Stores the caller's list reference itself; null until setList is called.
     */
    private List<HouseInfo> list;

    public void setGroup(String group) {
        this.group = group;
    }

    public void setList(List<HouseInfo> list) {
        this.list = list;
    }

    public String getGroup() {
        return group;
    }

    public List<HouseInfo> getList() {
        return list;
    }

}
