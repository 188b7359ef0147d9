/*
 * Holds the Realm getter and setter for each stored field of the controller device model, with
 * eqmid, typeid, isbound, online and share as ints and eqmsn, title and boxsn as Strings. online
 * and share are Strings in DeviceControl, so values copied between the two need converting.
 */
package io.realm;

public interface ControllerDeviceRealmProxyInterface {
    public int realmGet$eqmid();
    public String realmGet$eqmsn();
    public String realmGet$title();
    public int realmGet$typeid();
    public int realmGet$isbound();
    public String realmGet$boxsn();
    public int realmGet$online();
    public int realmGet$share();
    public void realmSet$eqmid(int value);
    public void realmSet$eqmsn(String value);
    public void realmSet$title(String value);
    public void realmSet$typeid(int value);
    public void realmSet$isbound(int value);
    public void realmSet$boxsn(String value);
    public void realmSet$online(int value);
    public void realmSet$share(int value);
}
