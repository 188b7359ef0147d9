package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubStateChange": the new state of one channel of a non-WiFi device behind a box.
 */
public class SocketNoWifiEvent {

    private String boxsn;
    private String eqmsn;
    private int channel;
    private int state;

    public String getBoxsn() {
        return boxsn;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public int getChannel() {
        return channel;
    }

    public int getState() {
        return state;
    }
}
