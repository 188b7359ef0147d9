/*
 * Carries one electricity-use record for a socket: a date string, the amount used, a millisecond
 * timestamp, and month and month-day labels, each set and read on its own.
 */
package com.garnotra.module_device_control.model;

import com.garnotra.lib_common.util.DateUtils;

public class SocketElectricity {

    private String date;//日期
    private double electricity;//用电量
    private long times;

    private String mouthAndDay;
    private String month;

    public String getDate() {
        return date;
    }

    public double getElectricity() {
        return electricity;
    }

    public String getMonth() {
        return month;
    }

    public String getMouthAndDay() {
        return mouthAndDay;
    }

    /**
     * Returns text, not the stored long: the millisecond value given to setTimes is passed to
     * DateUtils.formatMillis with the pattern yyyy-MM-dd.
     */
    public String getTimes() {
        return DateUtils.formatMillis(times, "yyyy-MM-dd");
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setElectricity(double electricity) {
        this.electricity = electricity;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMouthAndDay(String mouthAndDay) {
        this.mouthAndDay = mouthAndDay;
    }

    public void setTimes(long times) {
        this.times = times;
    }


}
