/*
 * Mutable bean for one door device's settings and status: routing strings (from, to, method),
 * battery, doorbell light and ring, alarm, storage, Wi-Fi and version values. Each getter returns
 * its field as stored, and each setter overwrites it with no checks or conversion. Until they are
 * set, the int fields read as 0 and the String fields read as null.
 */
package com.garnotra.module_door.model;

public class DoorManagerSetInfo {
    private String from;
    private String to;
    private String method;
    /**
     * Because these are primitive ints, a value that was never set and a reported zero both read
     * back as 0.
     */
    private int battery_level;
    private int battery_status;
    private int db_light_enable;
    private String doorbell_ring_name;

    public String getDoorbell_ring_name() {
        return doorbell_ring_name;
    }

    public String getHw_version() {
        return hw_version;
    }

    public String getSw_version() {
        return sw_version;
    }

    public void setDoorbell_ring_name(String doorbell_ring_name) {
        this.doorbell_ring_name = doorbell_ring_name;
    }

    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }

    public void setSw_version(String sw_version) {
        this.sw_version = sw_version;
    }

    /**
     * These fields are declared after their accessors, which Java allows, so getHw_version and
     * getSw_version return null until their setters run.
     */
    private String hw_version;
    private String sw_version;
    private String wifi_config;
    private int wifi_level;
    private int doorbell_ring;
    private int alarm_enable;
    /**
     * The two storage sizes are plain ints with no unit fixed here, and nothing checks that free
     * is at most total.
     */
    private int storage_total_size;
    private int storage_free_size;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMethod() {
        return method;
    }

    public int getBattery_level() {
        return battery_level;
    }

    public int getBattery_status() {
        return battery_status;
    }

    public int getDb_light_enable() {
        return db_light_enable;
    }

    public int getDoorbell_ring() {
        return doorbell_ring;
    }

    public int getAlarm_enable() {
        return alarm_enable;
    }

    public int getStorage_total_size() {
        return storage_total_size;
    }

    public int getStorage_free_size() {
        return storage_free_size;
    }

    public String getWifi_config() {
        return wifi_config;
    }

    public int getWifi_level() {
        return wifi_level;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }

    public void setBattery_status(int battery_status) {
        this.battery_status = battery_status;
    }

    public void setDb_light_enable(int db_light_enable) {
        this.db_light_enable = db_light_enable;
    }

    public void setDoorbell_ring(int doorbell_ring) {
        this.doorbell_ring = doorbell_ring;
    }

    public void setAlarm_enable(int alarm_enable) {
        this.alarm_enable = alarm_enable;
    }

    public void setStorage_total_size(int storage_total_size) {
        this.storage_total_size = storage_total_size;
    }

    public void setStorage_free_size(int storage_free_size) {
        this.storage_free_size = storage_free_size;
    }

    public void setWifi_config(String wifi_config) {
        this.wifi_config = wifi_config;
    }

    public void setWifi_level(int wifi_level) {
        this.wifi_level = wifi_level;
    }
}
