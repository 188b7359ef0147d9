/*
 * Holds one socket event for a box channel: identifiers, a channel number, a state code and three
 * float readings. getResultText turns the state into a user-facing result message.
 */
package com.garnotra.lib_common.model.socket;

public class Socket470SocketEvent {

    private String boxsn;
    private int channel;
    private int state;
    private float el;
    private float cu;
    private float gl;
    private String eqmsn;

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

    public float getCu() {
        return cu;
    }

    public void setCu(float cu) {
        this.cu = cu;
    }

    public float getEl() {
        return el;
    }

    public void setEl(float el) {
        this.el = el;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public float getGl() {
        return gl;
    }

    public void setGl(float gl) {
        this.gl = gl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Maps the state code to Chinese text. A state of 0 or 4 gives "operation failed", and 1 or 3
     * gives "operation succeeded". Any other value, including 2, falls through to an empty string,
     * so callers should check for empty before showing the text.
     */
    public String getResultText() {
        switch (state) {
            case 0:
            case 4:
                return "操作失败";
            case 1:
            case 3:
                return "操作成功";
        }
        return "";

    }
}
