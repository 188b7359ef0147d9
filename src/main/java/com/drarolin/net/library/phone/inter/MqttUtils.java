package com.drarolin.net.library.phone.inter;

/**
 * The YH cloud's MQTT topics of a device, named by its serial (dev_uid).
 */
public class MqttUtils {

    /**
     * The topic the app publishes the device's commands on; the device listens on it.
     */
    public static String getAppPubTopic(String devUid) {
        return "yh/device/" + devUid + "/cmd";
    }

    /**
     * The topic the device reports on (status, answers); the app subscribes to it.
     */
    public static String getAppSubTopic(String devUid) {
        return "yh/device/" + devUid + "/report";
    }

    /**
     * The topic of a device's calls, shared by the device and every phone of it: a control_device
     * message there reaches them all, each phone knowing its own by the client id.
     */
    public static String getAppPubAllTopic(String devUid) {
        return "yh/device/" + devUid + "/all";
    }
}
