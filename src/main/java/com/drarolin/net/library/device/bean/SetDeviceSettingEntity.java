package com.drarolin.net.library.device.bean;

/**
 * The body of a "set_device_setting" message; cmd names the message.
 */
public class SetDeviceSettingEntity {

    private String cmd;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
