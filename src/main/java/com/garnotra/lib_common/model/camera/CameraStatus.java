package com.garnotra.lib_common.model.camera;

/**
 * Data of the ys7 device status query; only the battery level (percent) is read.
 */
public class CameraStatus {

    private int battryStatus;

    public int getBattryStatus() {
        return battryStatus;
    }
}
