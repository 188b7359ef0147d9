// Stand-in for the iFlytek SmartConfig SDK's device answer (proprietary, not served): the device's
// MAC and address, as the text "mac=...;ip=..." it sends.
package com.iflytek.smartconfig.message;

import java.nio.charset.StandardCharsets;

public class NotifyMessage {
    private final String mac;
    private final String ip;

    public NotifyMessage(String mac, String ip) {
        this.mac = mac;
        this.ip = ip;
    }

    /** The answer in data[offset, offset + length), or null when it is not one. */
    public static NotifyMessage parseMessage(byte[] data, int offset, int length) {
        String text = new String(data, offset, length, StandardCharsets.UTF_8);
        String mac = null, ip = null;
        for (String part : text.split(";")) {
            if (part.startsWith("mac=")) mac = part.substring(4);
            if (part.startsWith("ip=")) ip = part.substring(3);
        }
        return mac == null || ip == null ? null : new NotifyMessage(mac, ip);
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }
}
