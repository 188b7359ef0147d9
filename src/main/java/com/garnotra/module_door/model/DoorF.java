package com.garnotra.module_door.model;

/** A doorbell as sent to the backend's get.door.list: its nick, its code (eqmsn) and its bid. */
public class DoorF {
    private String nick;
    private String eqmsn;
    private String bid;

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
