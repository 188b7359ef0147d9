/*
 * Holds a doorbell status reply. It carries the method and routing names, software and hardware
 * versions, Wi-Fi level, battery state, and the alarm, ring and light settings. It also holds
 * storage sizes and a Wi-Fi config string. Each getter returns the stored field as is, and each
 * setter only assigns it.
 */
package com.garnotra.ehomenew.data.bean.doorbellbean;

import android.databinding.BaseObservable;

import com.kelin.mvvmlight.base.ViewModel;

public class DoorBellSettingInfo extends BaseObservable implements ViewModel {

    /**
     * method : doorbell_get_status_ret
     * from : doorbell
     * hw_version : AM35_1205_IPC_HW_VER_B
     * wifi_level : 2
     * battery_status : -1
     * battery_level : 0
     * alarm_enable : 0
     * doorbell_ring : 0
     * doorbell_ring_name :
     * db_light_enable : 0
     * storage_total_size : 0
     * storage_free_size : 0
     * sw_version : 7.1.0.0
     * wifi_config : 0/0/0/0/00:00-00:00
     */

    private String method;
    /**
     * Not present in the sample reply above, so it stays null when a reply leaves it out.
     */
    private String to;
    private String from;
    private String sw_version;
    private String hw_version;
    private int wifi_level;
    /**
     * Kept as a signed int, so a negative value such as the sample's -1 is stored unchanged.
     */
    private int battery_status;
    private int battery_level;
    /**
     * These settings are ints rather than booleans, so any number in the reply is kept as given,
     * not squeezed to true or false.
     */
    private int alarm_enable;
    private int doorbell_ring;
    /**
     * Can be an empty string, as in the sample.
     */
    private String doorbell_ring_name;
    private int db_light_enable;
    /**
     * Storage sizes are ints, so they hold at most 2147483647. A larger size in the reply would
     * not fit in these fields.
     */
    private int storage_total_size;
    private int storage_free_size;
    /**
     * Kept as one slash-separated string. The sample has five parts, the last shaped like two
     * HH:MM times joined by a dash. Any splitting is left to the code that reads it.
     */
    private String wifi_config;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSw_version() {
        return sw_version;
    }

    public void setSw_version(String sw_version) {
        this.sw_version = sw_version;
    }

    public int getBattery_level() {
        return battery_level;
    }

    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }

    public int getDoorbell_ring() {
        return doorbell_ring;
    }

    public void setDoorbell_ring(int doorbell_ring) {
        this.doorbell_ring = doorbell_ring;
    }

    public String getWifi_config() {
        return wifi_config;
    }

    public void setWifi_config(String wifi_config) {
        this.wifi_config = wifi_config;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getAlarm_enable() {
        return alarm_enable;
    }

    public void setAlarm_enable(int alarm_enable) {
        this.alarm_enable = alarm_enable;
    }

    public String getDoorbell_ring_name() {
        return doorbell_ring_name;
    }

    public void setDoorbell_ring_name(String doorbell_ring_name) {
        this.doorbell_ring_name = doorbell_ring_name;
    }

    public int getStorage_free_size() {
        return storage_free_size;
    }

    public void setStorage_free_size(int storage_free_size) {
        this.storage_free_size = storage_free_size;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getHw_version() {
        return hw_version;
    }

    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }

    public int getBattery_status() {
        return battery_status;
    }

    public void setBattery_status(int battery_status) {
        this.battery_status = battery_status;
    }

    public int getWifi_level() {
        return wifi_level;
    }

    public void setWifi_level(int wifi_level) {
        this.wifi_level = wifi_level;
    }

    public int getDb_light_enable() {
        return db_light_enable;
    }

    public void setDb_light_enable(int db_light_enable) {
        this.db_light_enable = db_light_enable;
    }

    public int getStorage_total_size() {
        return storage_total_size;
    }

    public void setStorage_total_size(int storage_total_size) {
        this.storage_total_size = storage_total_size;
    }
}
