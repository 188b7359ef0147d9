/*
 * Wraps a native relay client created in the constructor with an inner listener, so native
 * callbacks pass through this object before reaching the caller's listener. A permit-success
 * callback stores the relay address reported by native code, so getRelayIP and getRelayPort return
 * null and 0 until it arrives. start reports success when the native status is zero. close
 * destroys the handle and sets the closed flag.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportRelayClient {

    private static final String TAG = "TransportTurnClient";
    private long relay;
    private String relayIP = null;
    private int relayPort = 0;
    private NativeRelayClientListener listener = null;
    private String peerIP = null;
    private boolean isClosed;

    public TransportRelayClient(String relayIP, int relayPort, String peerIP, String sid,
                                NativeRelayClientListener listener) throws IOException {
        this.listener = listener;
        ELog.i(TAG, " RelaySession ----> TransportRelayClient start ");
        ELog.i(TAG, " RelaySession ----> RelayIP: ", relayIP);
        ELog.i(TAG, " RelaySession ----> RelayPort: ", relayPort);
        ELog.i(TAG, " RelaySession ----> peerIP: ", peerIP);
        ELog.i(TAG, " RelaySession ----> sid: ", sid);
        // The inner listener is passed instead of the caller's so that onPermitSuccess can record
        // the address before forwarding. The relayIP argument here goes only to native creation
        // and is never stored in the field.
        relay = nativeCreate(relayIP, relayPort, peerIP, sid, new JNIRelayListener());
        if (relay == 0) {
            ELog.i(TAG, " RelaySession ----> new IOException ");
            throw new IOException();
        }
        ELog.i(TAG, " RelaySession ----> relay: ", relay);
        this.peerIP = peerIP;
        isClosed = false;
    }

    public void close() {
        if (relay != 0) {
            nativeDestroy(relay);
            relay = 0;
        }
        // The flag becomes true even when the handle was already zero, so a repeated close still
        // reports closed.
        isClosed = true;
    }

    public long getChannel() {
        return relay;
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

    private native long nativeCreate(String relayIP, int relayPort, String peerIP, String sid,
                                     NativeRelayClientListener listener);

    private native void nativeDestroy(long relay);

    private native int nativeStart(long relay);

    public boolean start() {
        return nativeStart(relay) == 0;
    }

    /**
     * Each callback forwards only when the caller supplied a non-null listener; errors are logged
     * first.
     */
    private class JNIRelayListener implements NativeRelayClientListener {
        public void onError(int errorCode) {
            ELog.e(TAG, "turn client error: ", errorCode);
            if (null != listener) {
                listener.onError(errorCode);
            }
        }

        public void onPermitSuccess(String relayIP, int relayPort) {
            TransportRelayClient.this.relayIP = relayIP;
            TransportRelayClient.this.relayPort = relayPort;
            if (null != listener) {
                listener.onPermitSuccess(relayIP, relayPort);
            }
        }
    }
}
