package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubFirmwareChange": a box's firmware versions and the progress of an upgrade.
 */
public class SocketFirmwareEvent {

    private String boxsn;
    private String action;
    private int state;
    private String version;
    private String newversion;
    private String content;
    private int isupdate;
    private int type;
    private String ptype;
    private String utype;

    public String getBoxsn() {
        return boxsn;
    }

    public String getAction() {
        return action;
    }

    public int getState() {
        return state;
    }

    public String getVersion() {
        return version;
    }

    public String getNewversion() {
        return newversion;
    }

    public String getContent() {
        return content;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public int getType() {
        return type;
    }

    public String getPtype() {
        return ptype;
    }

    public String getUtype() {
        return utype;
    }
}
