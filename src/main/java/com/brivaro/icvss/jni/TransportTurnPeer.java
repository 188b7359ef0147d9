/*
 * Holds a native TURN peer handle made from a relay address and the caller's listener. The
 * constructor logs the arguments and the result, and throws IOException when the handle is zero.
 * getChannel exposes the handle, and close destroys it and resets it to zero.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportTurnPeer {
    private static final String TAG = "TransportTurnPeer";
    private long turn;
    private String channelID = null;

    private native long nativeCreate(String relayIP, int relayPort,
                                     NativeTurnPeerListener listener);

    private native void nativeDestroy(long turn);

    public TransportTurnPeer(String relayIP, int relayPort,
                             NativeTurnPeerListener listener) throws IOException {
        ELog.v(TAG, "TransportTurnPeer relayIP: ", relayIP);
        ELog.v(TAG, "TransportTurnPeer relayPort: ", relayPort);
        turn = nativeCreate(relayIP, relayPort, listener);
        ELog.v(TAG, "TransportTurnPeer turn: ", turn);
        if (turn == 0)
            throw new IOException();
    }

    /**
     * Resetting to zero keeps a repeated close from destroying the handle twice.
     */
    public void close() {
        if (turn != 0) {
            nativeDestroy(turn);
            turn = 0;
        }
    }

    public long getChannel() {
        return turn;
    }
}
