package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubIrMatchCtkChange": a temperature panel's reply, its command and channel codes and the data field.
 */
public class SocketTempPanelEvent {

    private String boxsn;
    private int cmd;
    private int channel;
    private String data1;

    public String getBoxsn() {
        return boxsn;
    }

    public int getCmd() {
        return cmd;
    }

    public int getChannel() {
        return channel;
    }

    public String getData1() {
        return data1;
    }
}
