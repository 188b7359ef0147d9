package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubSettingChange": a central box's setting that was updated.
 */
public class SockeCentetEvent {

    private String boxsn;
    private int state;

    public String getBoxsn() {
        return boxsn;
    }

    public int getState() {
        return state;
    }
}
