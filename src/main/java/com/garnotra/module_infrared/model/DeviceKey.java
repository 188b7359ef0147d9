/*
 * Plain holder for an integer key with a name and a cont string, all public and mutable. toString
 * prints all three fields.
 */
package com.garnotra.module_infrared.model;

public class DeviceKey {
    public int key;
    public String name;
    public String cont;

    public DeviceKey(int key, String name, String cont) {
        this.key = key;
        this.name = name;
        this.cont = cont;
    }

    @Override
    public String toString() {
        return "DeviceKey{" +
                "key=" + key +
                ", name='" + name + '\'' +
                ", cont='" + cont + '\'' +
                '}';
    }
}
