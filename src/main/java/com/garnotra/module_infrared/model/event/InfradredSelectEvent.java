/*
 * Event carrying an appliance type code and a chosen Brand. Both are set once in the constructor
 * and have no setters.
 */
package com.garnotra.module_infrared.model.event;

import com.tiqiaa.remote.entity.Brand;

public class InfradredSelectEvent {

    private Brand contact;
    private int applianceType;

    public InfradredSelectEvent(int applianceType, Brand contact) {
        this.applianceType = applianceType;
        this.contact = contact;
    }

    public int getApplianceType() {
        return applianceType;
    }

    public Brand getContact() {
        return contact;
    }
}
