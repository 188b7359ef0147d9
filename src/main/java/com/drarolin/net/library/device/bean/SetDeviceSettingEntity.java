package com.drarolin.net.library.device.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The body of a "set_device_setting" message; cmd names the message. The device answers with the
 * settings it stored.
 */
@Getter
@Setter
public class SetDeviceSettingEntity {

    private String cmd;
    private String deviceNickName;
    private DeviceStatusChangeEntity.Ring ring;
    private GetDeviceStatusEntity.Person_Check person_check;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
