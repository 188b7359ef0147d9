package com.garnotra.module_device_add.model;

/**
 * One line of a new air switch as add.eqment.kongkai stores it: its title, channel, on/off value,
 * current limit and whether it is the main line.
 */
public class DeviceAirSwitchLine {

    private String title;
    private int channel;
    private int value;
    private int current;
    private int main;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMain(int main) {
        this.main = main;
    }
}
