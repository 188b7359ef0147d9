package com.garnotra.lib_common.model;

/**
 * RxBus event carrying a time picked for a water valve: the time text, the kind of time (1 end
 * time, 2 watering time) and a third value the sender passes along.
 */
public class ControlDJHEvent {

    private String time;
    private int type;
    private int state;

    public ControlDJHEvent(String time, int type, int state) {
        this.time = time;
        this.type = type;
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
