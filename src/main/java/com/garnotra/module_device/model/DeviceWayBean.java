/*
 * Plain data holder for one record of readings and status, with fields named for current, voltage,
 * month and year values. Every field is stored as a String, so no parsing or range check happens
 * here. It extends BaseObservable, but no getter is @Bindable and no setter notifies, so changing
 * a field after binding does not by itself update bound views. Being Serializable, it can be
 * placed in a Bundle or Intent with putSerializable.
 */
package com.garnotra.module_device.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class DeviceWayBean extends BaseObservable implements Serializable{
    private String before_month;
    private String eqmsn;
    private String houseid;
    /**
     * Kept as the text given to the setter; callers that need numbers must parse it and handle
     * null.
     */
    private String max_current;
    private String max_voltage;
    private String month;
    private String ptype;
    private String status;
    private String title;
    private String typeid;
    private String years;

    public String getBefore_month() {
        return before_month;
    }

    public void setBefore_month(String before_month) {
        this.before_month = before_month;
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

    public String getMax_current() {
        return max_current;
    }

    public void setMax_current(String max_current) {
        this.max_current = max_current;
    }

    public String getMax_voltage() {
        return max_voltage;
    }

    public void setMax_voltage(String max_voltage) {
        this.max_voltage = max_voltage;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
