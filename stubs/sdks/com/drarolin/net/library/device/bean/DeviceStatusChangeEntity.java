// Stand-in for the drarolin SDK's DeviceStatusChangeEntity (not served by any registry): only its
// Ring, the doorbell's ring tone by index, which a "set_device_setting" message carries.
package com.drarolin.net.library.device.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class DeviceStatusChangeEntity {

    @Getter
    @Setter
    public static class Ring implements Serializable {

        private int index;
    }
}
