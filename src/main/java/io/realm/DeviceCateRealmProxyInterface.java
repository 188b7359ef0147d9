/*
 * Holds the Realm accessors for the device category model: an int id and two lists of DeviceType
 * records, duduList and irList, each with its own getter and setter.
 */
package io.realm;

import com.garnotra.module_device_add.model.DeviceType;

public interface DeviceCateRealmProxyInterface {
    public int realmGet$id();
    public RealmList<DeviceType> realmGet$duduList();
    public RealmList<DeviceType> realmGet$irList();
    public void realmSet$id(int value);
    public void realmSet$duduList(RealmList<DeviceType> value);
    public void realmSet$irList(RealmList<DeviceType> value);
}
