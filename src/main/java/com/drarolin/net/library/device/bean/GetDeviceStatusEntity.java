package com.drarolin.net.library.device.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A device's answer to "get_device_status": its id, name, battery, Wi-Fi, version, ring tone, ring
 * light (0 = off) and person check settings.
 */
@Getter
@Setter
public class GetDeviceStatusEntity implements Serializable {

    private String deviceNickName;
    private int battery;
    private String deviceId;
    private String wifi;
    private DeviceInfo deviceInfo;
    private int ring;
    private int ring_light;
    private Person_Check person_check;

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    @Getter
    @Setter
    public static class DeviceInfo implements Serializable {

        private String version_info;
    }

    /**
     * The person check (PIR) settings: switch_check (0 = off), the ring light switch, alarm time
     * (auto_pic, seconds), sensitivity, alarm mode (0 photo, 1 video), photos per alarm, alarm
     * ring, sound and duration.
     */
    @Getter
    @Setter
    public static class Person_Check implements Serializable {

        private int ring_light_switch;
        private int outside_alarm_switch;
        private int auto_pic;
        private int out_door_alarm;
        private int switch_check;
        private int alarm_interval_num;
        private int sensitive;
        private int alarm_mode;
        private int tack_pic_num;
        private int out_door_ring;
        private int out_door_sound;
        private int out_door_duration;

        public int get_alarm_interval_num() {
            return alarm_interval_num;
        }
    }
}
