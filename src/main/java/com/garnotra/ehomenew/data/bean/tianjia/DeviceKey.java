/*
 * Holds an int key with a name and a cont string in public fields, all set by the constructor.
 */
package com.garnotra.ehomenew.data.bean.tianjia;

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
