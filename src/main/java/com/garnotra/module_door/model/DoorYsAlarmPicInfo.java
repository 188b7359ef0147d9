package com.garnotra.module_door.model;

/** A picture of an EZ alarm. */
public class DoorYsAlarmPicInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
