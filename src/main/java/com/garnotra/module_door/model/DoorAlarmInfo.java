package com.garnotra.module_door.model;

import java.util.List;

/** One alarm of a doorbell (time in ms, pvid the ids of its pictures), with its row's edit state. */
public class DoorAlarmInfo {
    private String aid;
    private String bid;
    private long time;
    private List<String> pvid;
    private boolean show;
    private boolean select;

    public String getAid() {
        return aid;
    }

    public String getBid() {
        return bid;
    }

    public long getTime() {
        return time;
    }

    public List<String> getPvid() {
        return pvid;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
