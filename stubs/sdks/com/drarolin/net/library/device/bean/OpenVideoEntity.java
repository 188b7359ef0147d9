// Stand-in for the drarolin SDK's OpenVideoEntity (not served by any registry): a device's answer
// to "open_video", the channel to join (join_id) and the device's own uid in it (video_uid).
package com.drarolin.net.library.device.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OpenVideoEntity {

    private String cmd;
    private String join_id;
    private int video_uid;
}
