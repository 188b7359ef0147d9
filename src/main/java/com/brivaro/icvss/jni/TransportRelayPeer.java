/*
 * Holds a native relay peer handle built in the constructor from the relay address, the peer
 * address and the caller's listener. The constructor throws IOException when native creation
 * returns zero. getChannel exposes the handle, and close destroys it once and leaves it at zero.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportRelayPeer {
    private static final String TAG = "TransportTurnPeer";
    private long relay;
    private String channelID = null;

    public TransportRelayPeer(String relayIP, int relayPort, String peerIP,
                              NativeRelayPeerListener listener) throws IOException {
        ELog.v(TAG, "TransportRelayPeer relayIP: ", relayIP);
        ELog.v(TAG, "TransportRelayPeer relayPort: ", relayPort);
        relay = nativeCreate(relayIP, relayPort, peerIP, listener);
        ELog.v(TAG, "TransportRelayPeer relay: ", relay);
        if (relay == 0) {
            throw new IOException();
        }
    }

    /**
     * Zeroing the handle after destroy makes a second close a no-op.
     */
    public void close() {
        if (relay != 0) {
            nativeDestroy(relay);
            relay = 0;
        }
    }

    public long getChannel() {
        return relay;
    }

    private native long nativeCreate(String relayIP, int relayPort, String peerIP,
                                     NativeRelayPeerListener listener);

    private native void nativeDestroy(long relay);
}
