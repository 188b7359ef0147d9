package com.garnotra.module_music.bean;

/**
 * A device's state as the cloud keeps it: the JSON text of a device record's deviceProfile. status
 * "1" means playing.
 */
public class MusicDeviceProfile {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
