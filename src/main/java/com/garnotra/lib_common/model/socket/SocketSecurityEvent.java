package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubSafeChange": whether the arm/disarm command succeeded (state 1) and the new safe state.
 */
public class SocketSecurityEvent {

    private int state;
    private int safe;

    public int getState() {
        return state;
    }

    public int getSafe() {
        return safe;
    }
}
