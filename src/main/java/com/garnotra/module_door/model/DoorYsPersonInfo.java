/*
 * Person record that stores a single picture object as JSON text. setPiclist turns the object into
 * JSON with Gson, and getPiclist parses it into a new DoorYsPersonPicInfo on each call. The other
 * fields are plain strings that are returned as stored.
 */
package com.garnotra.module_door.model;

import android.text.TextUtils;

import com.google.gson.Gson;

public class DoorYsPersonInfo {
    private String alarmtime;
    private String id;
    private String alarmtitle;
    private String alarmtype;
    private String devserial;
    private String messageid;
    private String createtime;
    private String piclist;

    public String getAlarmtime() {
        return alarmtime;
    }

    public String getId() {
        return id;
    }

    public String getAlarmtitle() {
        return alarmtitle;
    }

    public String getAlarmtype() {
        return alarmtype;
    }

    public String getDevserial() {
        return devserial;
    }

    public String getMessageid() {
        return messageid;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Returns null for a null or empty string. Otherwise it returns a fresh object, so changes to
     * it are kept only after a call to setPiclist.
     */
    public DoorYsPersonPicInfo getPiclist() {
        if (TextUtils.isEmpty(piclist)) {
            return null;
        } else {
            return new Gson().fromJson(piclist, DoorYsPersonPicInfo.class);
        }
    }

    public void setAlarmtime(String alarmtime) {
        this.alarmtime = alarmtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlarmtitle(String alarmtitle) {
        this.alarmtitle = alarmtitle;
    }

    public void setAlarmtype(String alarmtype) {
        this.alarmtype = alarmtype;
    }

    public void setDevserial(String devserial) {
        this.devserial = devserial;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPiclist(DoorYsPersonPicInfo piclist) {
        // A null argument is stored as the JSON text null, which getPiclist parses back to null.
        this.piclist = new Gson().toJson(piclist);
    }
}
