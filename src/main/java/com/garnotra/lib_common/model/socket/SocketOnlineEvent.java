/*
 * Reports a device's online state. The constructor takes the state and fills eqmnumber with a
 * fixed literal, which setEqmnumber can later replace.
 */
package com.garnotra.lib_common.model.socket;

public class SocketOnlineEvent {

    private String eqmnumber;
    private int state;
    private String portType;

    public SocketOnlineEvent(int state) {
        eqmnumber = "5CCF7F1BA274";
        this.state = state;
    }

    public String getEqmnumber() {
        return eqmnumber;
    }

    public void setEqmnumber(String eqmnumber) {
        this.eqmnumber = eqmnumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPortType() {
        return portType;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }

    /**
     * Online only for state 1; 0 or any other code reads as offline.
     */
    public boolean isOnline() {
        return state == 1;
    }
}
