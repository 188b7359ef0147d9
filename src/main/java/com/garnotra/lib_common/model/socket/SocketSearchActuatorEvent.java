package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubSearchConChange": the serial number of the actuator a box found.
 */
public class SocketSearchActuatorEvent {

    private String eqmsn;

    public String getEqmsn() {
        return eqmsn;
    }
}
