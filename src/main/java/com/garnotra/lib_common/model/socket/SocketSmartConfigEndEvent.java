package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubConfigureWifiChange": the result of a WiFi configuration command.
 */
public class SocketSmartConfigEndEvent {

    private int state;

    public int getState() {
        return state;
    }
}
