/*
 * Device types, each with a display label, two drawable ids, a camera flag and a model key;
 * getDeviceModel turns a model string into a type and falls back to OTHER.
 */
package com.garnotra.module_camera.model;

import com.garnotra.module_camera.R;

public enum DeviceModel {
    C1("C1", R.drawable.camera_device_c1_rotate, R.drawable.camera_device_c1_rotate, true, "DS-2CD8464"),
    DP1("DP1", R.drawable.camera_door_img, R.drawable.camera_door_img, false, "CS-DP1-4A1WPFBSR"),// 门铃
    OTHER("OTHER", R.drawable.camera_device_c1_rotate, R.drawable.camera_device_c1_rotate, false, "OTHER");// 其他设备

    private String display;
    private int drawable1ResId;
    private int drawable2ResId;
    private String key;
    private boolean camera;

    /**
     * dName becomes the key and isCamera the camera flag; of the three constants, only C1 is a
     * camera.
     */
    DeviceModel(String display, int drawable1ResId, int drawable2ResId, boolean isCamera, String dName) {
        this.display = display;
        this.drawable1ResId = drawable1ResId;
        this.drawable2ResId = drawable2ResId;
        this.key = dName;
        this.camera = isCamera;
    }

    /**
     * Matches only DP1's key, so for example "DS-2CD8464" still gives OTHER; a null string throws
     * NullPointerException from the switch.
     */
    public static DeviceModel getDeviceModel(String dpi){
        switch (dpi){
            case "CS-DP1-4A1WPFBSR":
                return DP1;
            default:
                return OTHER;
        }
    }

    public String getDisplay() {
        return display;
    }

    public int getDrawable1ResId() {
        return drawable1ResId;
    }

    public int getDrawable2ResId() {
        return drawable2ResId;
    }

    public String getKey(){
        return key;
    }

    /**
     * Changes the key on the single shared constant, which every caller sees, while getDeviceModel
     * still matches the fixed literal.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public boolean isCamera() {
        return camera;
    }
}
