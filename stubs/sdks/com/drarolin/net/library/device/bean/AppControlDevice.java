// Stand-in for the drarolin SDK's AppControlDevice (not served by any registry): a "control_device"
// message of a call (control_type 4 answered by voice, 2 hung up), signed with the MQTT client id
// of the phone that sent it.
package com.drarolin.net.library.device.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppControlDevice {

    private String cmd;
    private int control_type;
    private String clientId;
}
