/*
 * Holds a box serial and a state code for a config-file socket event, read and written through
 * plain getters and setters.
 */
package com.garnotra.lib_common.model.socket;

public class SocketConfigFileEvent {

    private String boxsn;
    private int state;

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
