/*
 * Plain holder for a socket timer's orderby text and integer timerid, read and written only
 * through getters and setters.
 */
package com.garnotra.module_device_control.model;

public class ControlScoketAddInfo {

    private String orderby;
    private int timerid;

    public String getOrderby() {
        return orderby;
    }

    public int getTimerid() {
        return timerid;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setTimerid(int timerid) {
        this.timerid = timerid;
    }
}
