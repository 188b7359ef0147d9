package com.garnotra.module_door.model;

/** The picture of an EZ doorbell's call. */
public class DoorYsPersonPicInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
