package com.garnotra.module_music.bean;

import java.util.List;

/**
 * The cloud's answer to a device list or a binding: the devices, and a message for the user.
 */
public class MusicListDevice {
    private List<MusicHopeDevice> rows;
    private String message;

    public List<MusicHopeDevice> getRows() {
        return rows;
    }

    public String getMessage() {
        return message;
    }
}
