/*
 * Plain holder for one air-quality device's profile, with every value kept as the string received.
 * It is Serializable because DeviceDetail writes it into a Parcel with writeSerializable. It
 * extends BaseObservable for data binding, though the setters here send no change notifications.
 */
package com.garnotra.lib_common.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class DeviceAirBean extends BaseObservable implements Serializable {

    private String eqmsn;
    private String stesting;//检测值
    private String testing;//滤芯寿命预测值
    private String times;//滤芯预计更换时间
    private String days;//滤芯已使用天数
    private String updatetime;//最后心跳上次时间


    public String getDays() {
        return days;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getStesting() {
        return stesting;
    }

    public String getTesting() {
        return testing;
    }

    public String getTimes() {
        return times;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setStesting(String stesting) {
        this.stesting = stesting;
    }

    public void setTesting(String testing) {
        this.testing = testing;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
