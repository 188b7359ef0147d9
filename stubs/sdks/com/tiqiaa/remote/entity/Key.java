// Stand-in for the Tiqiaa IR SDK's Key (com.tiqiaa, proprietary, not served): a key of a remote, by
// type (800 power, 801-823 TV keys, 832-835 air modes and wind, 876 timer, 0-9 digits ...) with
// its IR frames.
package com.tiqiaa.remote.entity;

import java.util.ArrayList;
import java.util.List;

public class Key {
    private int type;
    private String name;
    private List<Infrared> infrareds = new ArrayList<>();

    public Key(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Infrared> getInfrareds() {
        return infrareds;
    }
}
