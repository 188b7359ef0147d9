package com.garnotra.lib_common.model;

/**
 * Last state sent to a Midea air conditioner, kept in Hawk under its sub id: the temperature and
 * the mode bits as binary strings, and whether it is switched on.
 */
public class AirState {

    private String temp;
    private String channel;
    private boolean isopen;

    public AirState(String temp, String channel, boolean isopen) {
        this.temp = temp;
        this.channel = channel;
        this.isopen = isopen;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isIsopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }
}
