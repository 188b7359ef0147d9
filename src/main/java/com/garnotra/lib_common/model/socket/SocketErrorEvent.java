package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubErrorChange": a box's error state (0 means the box is offline or failed).
 */
public class SocketErrorEvent {

    private String boxsn;
    private int state;

    public String getBoxsn() {
        return boxsn;
    }

    public int getState() {
        return state;
    }
}
