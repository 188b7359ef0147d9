/*
 * Wraps a native TURN client created in the constructor with an inner listener. That listener
 * records the relay address from permit-success callbacks before passing events on to the caller's
 * listener. setCredential passes a username and password to the same handle, and start reports
 * success when the native start returns zero. The relay address getters return null and 0 until
 * permit success arrives, and close destroys the handle and marks the object closed.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportTurnClient {

    private static final String TAG = "TransportTurnClient";
    private long turn;
    private String relayIP = null;
    private int relayPort = 0;
    private NativeTurnClientListener listener = null;
    private String peerIP = null;
    private boolean isClosed;

    private native long nativeCreate(String relayIP, int relayPort, String peerIP,
                                     NativeTurnClientListener listener);

    private native void nativeDestroy(long turn);

    private native void nativeSetCredential(long turn, String username, String password);

    private native int nativeStart(long turn);

    public TransportTurnClient(String relayIP, int relayPort, String peerIP,
                               NativeTurnClientListener listener) throws IOException {
        this.listener = listener;
        // Passing the inner listener lets onPermitSuccess update this object's relayIP and
        // relayPort. The constructor's relayIP argument goes only to native creation.
        turn = nativeCreate(relayIP, relayPort, peerIP, new JNITurnListener());
        if (turn == 0)
            throw new IOException();
        this.peerIP = peerIP;
        isClosed = false;
    }

    public void close() {
        if (turn != 0) {
            nativeDestroy(turn);
            turn = 0;
        }
        isClosed = true;
    }

    public long getChannel() {
        return turn;
    }

    public String getPeerIP() {
        return peerIP;
    }

    public String getRelayIP() {
        return relayIP;
    }

    public int getRelayPort() {
        return relayPort;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setCredential(String username, String password) {
        nativeSetCredential(turn, username, password);
    }

    public boolean start() {
        return nativeStart(turn) == 0;
    }

    private class JNITurnListener implements NativeTurnClientListener {
        public void onError(int errorCode) {
            ELog.e(TAG, "turn client error: ", errorCode);
            if (null != listener) {
                listener.onError(errorCode);
            }
        }

        /**
         * The address is stored on the outer instance first, so the caller's listener already sees
         * it through getRelayIP and getRelayPort.
         */
        public void onPermitSuccess(String relayIP, int relayPort) {
            TransportTurnClient.this.relayIP = relayIP;
            TransportTurnClient.this.relayPort = relayPort;
            if (null != listener) {
                listener.onPermitSuccess(relayIP, relayPort);
            }
        }
    }
}
