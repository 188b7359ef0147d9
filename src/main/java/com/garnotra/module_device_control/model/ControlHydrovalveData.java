/*
 * Holds one water-valve watering schedule as read from the server and shown in the schedule list.
 * The list view model rewrites week and content after loading, and only visible raises a
 * data-binding change notification.
 */
package com.garnotra.module_device_control.model;

import android.databinding.BaseObservable;

import com.garnotra.module_device_control.BindingIds;

import java.io.Serializable;

/**
 * 水阀
 */
public class ControlHydrovalveData extends BaseObservable implements Serializable {

    private String content;
    private String dateline;
    /**
     * Arrives as a decimal bit mask string, with bit 0 as Monday through bit 6 as Sunday. It is
     * replaced by a readable label once the list loads.
     */
    private String week;
    private String eqmid;
    /**
     * visible is 1 when the schedule is switched on. The switch handler sends 0 for 1, and 1 for
     * any other value.
     */
    private int id, visible;
    private String btime, actime;

    public String getActime() {
        return actime;
    }

    public int getVisible() {
        return visible;
    }

    public String getBtime() {
        return btime;
    }

    public String getContent() {
        return content;
    }

    public String getDateline() {
        return dateline;
    }

    public String getEqmid() {
        return eqmid;
    }

    public int getId() {
        return id;
    }

    public String getWeek() {
        return week;
    }

    public void setActime(String actime) {
        this.actime = actime;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only this setter fires notifyPropertyChanged. Changes to the other fields reach the screen
     * only when the adapter rebinds.
     */
    public void setVisible(int visible) {
        this.visible = visible;
        notifyPropertyChanged(BindingIds.visible);
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
