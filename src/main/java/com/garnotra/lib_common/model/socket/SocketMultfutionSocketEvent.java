/*
 * Holds one socket event about a box operation. It carries state and tostate codes, type, channel,
 * a message id kept as a double, tval, dbcode and the box and device serials. Some fields are
 * declared between the accessors rather than at the top, but each still has a plain getter and
 * setter. getResultText turns the state into user-facing text.
 */
package com.garnotra.lib_common.model.socket;

public class SocketMultfutionSocketEvent {

    private int state;
    private int tostate;
    private int type;
    private int channel;
    private double msgId;
    private int tval;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    private String bid;
    private String boxsn;

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getDbcode() {
        return dbcode;
    }

    public void setDbcode(int dbcode) {
        this.dbcode = dbcode;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    private int dbcode;
    private String eqmsn;

    public double getMsgId() {
        return msgId;
    }

    public void setMsgId(double msgId) {
        this.msgId = msgId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTostate() {
        return tostate;
    }

    public void setTostate(int tostate) {
        this.tostate = tostate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTval() {
        return tval;
    }

    public void setTval(int tval) {
        this.tval = tval;
    }

    /**
     * Maps the state code to Chinese text: 1 gives "operation succeeded", 2 gives "operation
     * failed" and 3 gives "not supported". State 0 or any other value returns an empty string.
     * These codes differ from Socket470SocketEvent, where 3 also means success.
     */
    public String getResultText() {
        switch (state) {
            case 2:
                return "操作失败";
            case 1:
                return "操作成功";
            case 3:
                return "不支持";
        }
        return "";
    }
}
