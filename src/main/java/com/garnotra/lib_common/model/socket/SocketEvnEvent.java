package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubEvnChange": one box's environment report, values kept as the strings received.
 */
public class SocketEvnEvent {

    private String boxsn;
    private String temp;
    private String humi;
    private String pm;
    private String voc;
    private String times;

    public String getBoxsn() {
        return boxsn;
    }

    public String getTemp() {
        return temp;
    }

    public String getHumi() {
        return humi;
    }

    public String getPm() {
        return pm;
    }

    public String getVoc() {
        return voc;
    }

    public String getTimes() {
        return times;
    }
}
