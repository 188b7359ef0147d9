/*
 * Groups camera files under one time label, pairing the time string with its list of files. Both
 * fields stay null until they are set.
 */
package com.garnotra.module_camera.model;

import java.util.List;

public class CameraGroupByTime {

    private String time; //对应的时间
    private List<CameraFile> cameraFiles; //对应的文件

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CameraFile> getCameraFiles() {
        return cameraFiles;
    }

    public void setCameraFiles(List<CameraFile> cameraFiles) {
        this.cameraFiles = cameraFiles;
    }
}
