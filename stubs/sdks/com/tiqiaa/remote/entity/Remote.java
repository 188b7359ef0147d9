// Stand-in for the Tiqiaa IR SDK's Remote (com.tiqiaa, proprietary, not served): a remote of one
// appliance type (1 TV, 2 air conditioner, 3 fan, 4 projector, 5 set-top box, 6 DVD, 9 amplifier,
// 11 box) and brand, with its model and keys.
package com.tiqiaa.remote.entity;

import java.util.ArrayList;
import java.util.List;

public class Remote {
    private String id;
    private int type;
    private String model;
    private Brand brand;
    private List<Key> keys = new ArrayList<>();

    public Remote(String id, int type, Brand brand, String model) {
        this.id = id;
        this.type = type;
        this.brand = brand;
        this.model = model;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public Brand getBrand() {
        return brand;
    }

    public List<Key> getKeys() {
        return keys;
    }
}
