/*
 * Plain holder for a single scalar string, with a getter and a setter.
 */
package com.garnotra.module_device_control.model;

public class ControlScoketDownAddInfo {

    private String scalar;

    public String getScalar() {
        return scalar;
    }

    public void setScalar(String scalar) {
        this.scalar = scalar;
    }
}
