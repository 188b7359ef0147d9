package com.garnotra.lib_common.model.camera;

/**
 * Data of the ys7 upgrade status query; only the status code is read.
 */
public class CameraProgress {

    private int status;

    public int getStatus() {
        return status;
    }
}
