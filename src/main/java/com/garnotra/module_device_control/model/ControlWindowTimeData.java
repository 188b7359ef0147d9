/*
 * Holds one window timer: device serial and channel, the open time as text, the orderby value that
 * ControlWindowTimeAddVM uses as timer id, a percentage, repeat and works strings, and a visible
 * flag. It implements Serializable and extends BaseObservable, but only setVisible notifies
 * bindings, through BR.visible; changes to the other fields are not pushed to bound views.
 */
package com.garnotra.module_device_control.model;

import android.databinding.BaseObservable;

import com.garnotra.module_device_control.BR;

import java.io.Serializable;

public class ControlWindowTimeData extends BaseObservable implements Serializable {
    private String timerid;
    private String channel;
    private String eqmsn;
    /**
     * Time text in H:M form; ControlWindowTimeAddVM splits it at the colon.
     */
    private String open;
    private String orderby;
    private int percent;
    private String repeat;
    /**
     * Weekday bit mask as a decimal string, decoded by ControlWindowTimeAddVM.setWeeks.
     */
    private String works;
    /**
     * 1 means the timer is switched on.
     */
    private int visible;

    public String getChannel() {
        return channel;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getOpen() {
        return open;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPercent() {
        return percent;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getTimerid() {
        return timerid;
    }

    public int getVisible() {
        return visible;
    }

    public String getWorks() {
        return works;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setTimerid(String timerid) {
        this.timerid = timerid;
    }

    /**
     * Views bound to visible refresh when this runs, unlike the other setters.
     */
    public void setVisible(int visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public void setWorks(String works) {
        this.works = works;
    }
}
