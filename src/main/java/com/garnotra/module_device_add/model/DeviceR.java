/*
 * The result of the device manage calls, holding the eqmid and eqmsn strings the server returns
 * for the managed device.
 */
package com.garnotra.module_device_add.model;

public class DeviceR {

    private String eqmid;
    private String eqmsn;

    public String getEqmid() {
        return eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }
}
