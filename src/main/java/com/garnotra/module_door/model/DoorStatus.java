package com.garnotra.module_door.model;

/** A doorbell's answer to a setting: result 1 when it was applied. */
public class DoorStatus {
    private int result;

    public int getResult() {
        return result;
    }
}
