/*
 * Wraps exactly one ModeLinkageCondition in the field list, which stays null until setList is
 * called.
 */
package com.garnotra.module_mode.bean;

public class ModeConditionGroup {
    private ModeLinkageCondition list;

    public ModeLinkageCondition getList() {
        return list;
    }

    public void setList(ModeLinkageCondition list) {
        this.list = list;
    }

}
