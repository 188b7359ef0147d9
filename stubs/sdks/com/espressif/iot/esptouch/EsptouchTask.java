// Stand-in for Espressif's EspTouch task (proprietary SDK, not served). No device listens here, so
// the device in set-up mode is played by this class: it joins the network it is sent, and answers
// with a MAC and a LAN address made from that network's SSID and BSSID, the same for the same
// network. interrupt() cancels a run.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class EsptouchTask {
    private final byte[] ssid;
    private final byte[] bssid;
    private final byte[] password;
    private volatile boolean cancelled;

    public EsptouchTask(byte[] ssid, byte[] bssid, byte[] password, Context context) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.password = password;
    }

    public void setPackageBroadcast(boolean broadcast) {
    }

    public void interrupt() {
        cancelled = true;
    }

    /** The devices that joined (at most {@code expected}): here the one device, unless cancelled or sent no SSID. */
    public List<IEsptouchResult> executeForResults(int expected) {
        List<IEsptouchResult> results = new ArrayList<>();
        byte[] id = digest(ssid, bssid);
        boolean suc = !cancelled && ssid != null && ssid.length > 0;
        results.add(new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return suc;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }

            @Override
            public String getBssid() {
                return String.format("18fe34%02x%02x%02x", id[0], id[1], id[2]);
            }

            @Override
            public InetAddress getInetAddress() {
                try {
                    return InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, (byte) (100 + (id[3] & 0x7f))});
                } catch (UnknownHostException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return results;
    }

    static byte[] digest(byte[]... parts) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            for (byte[] p : parts) {
                if (p != null) md5.update(p);
            }
            return md5.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
