/*
 * Holds one TransLink socket event: box and device serials, a type id, a state code, a user id,
 * and a command with its command type. All are plain fields with matching getters and setters and
 * no logic of their own.
 */
package com.garnotra.lib_common.model.socket;

public class SocketTransLinkEvent {

    private String boxsn;
    private int typeid;
    private int state;
    private String eqmsn;
    private String userid;
    /**
     * cmdtype and cmd are both kept as raw strings, and nothing here parses or checks them.
     */
    private String cmdtype;
    private String cmd;

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmdtype() {
        return cmdtype;
    }

    public void setCmdtype(String cmdtype) {
        this.cmdtype = cmdtype;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
