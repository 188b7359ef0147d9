/*
 * Alarm record whose picture list is kept internally as JSON text. setPiclist turns the list into
 * JSON with Gson, and getPiclist parses it back into a new list on each call. The other fields are
 * plain strings that are returned exactly as stored.
 */
package com.garnotra.module_door.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DoorYsAlarmInfo {
    private String alarmtime;
    private String id;
    private String alarmtitle;
    private String alarmtype;
    private String devserial;
    private String messageid;
    private String createtime;
    /**
     * Stores JSON text rather than a list, so the stored value stays a plain string.
     */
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

    public List<DoorYsAlarmPicInfo> getPiclist() {
        // A null or empty string returns null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(piclist)) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the List<DoorYsAlarmPicInfo> element type so
            // Gson builds typed elements. Each call returns a new list, so edits to it are lost
            // unless passed back through setPiclist.
            return new Gson().fromJson(piclist, new TypeToken<List<DoorYsAlarmPicInfo>>() {
            }.getType());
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

    public void setPiclist(List<DoorYsAlarmPicInfo> piclist) {
        // Gson writes a null list as the text null, and getPiclist parses that back to null.
        this.piclist = new Gson().toJson(piclist);
    }
}
