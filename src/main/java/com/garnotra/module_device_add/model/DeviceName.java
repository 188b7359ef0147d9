package com.garnotra.module_device_add.model;

/**
 * One name to give a new device: what it names (the device or a key) and the name.
 */
public class DeviceName {

    private String title;
    private String name;

    public DeviceName(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
