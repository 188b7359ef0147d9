package com.garnotra.lib_common.model.door;

/**
 * Doorbell "filetrans" message: the id of the file sent (fid) and the device it came from.
 */
public class DoorPreView {

    private String fid;
    private String from;

    public String getFid() {
        return fid;
    }

    public String getFrom() {
        return from;
    }
}
