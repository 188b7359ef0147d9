package com.garnotra.module_door.model;

/** One ring of a doorbell (ringtime in ms, fid its picture), with its row's edit state. */
public class DoorPersonInfo {
    private String fid;
    private String bid;
    private long ringtime;
    private boolean show;
    private boolean select;

    public String getFid() {
        return fid;
    }

    public String getBid() {
        return bid;
    }

    public long getRingtime() {
        return ringtime;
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
