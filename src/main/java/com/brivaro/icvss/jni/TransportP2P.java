/*
 * Drives a native peer-to-peer session in two steps. gather creates the native object on first use
 * when a listener is set, then runs the native gather step against the STUN address given at
 * construction. punch then hands the remote host and server addresses to that same handle. close
 * destroys the handle, after which gather can create a fresh one.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

public class TransportP2P {
    private static final String TAG = "TransportP2P";
    private long p2p = 0;
    private String stunip = null;
    private int stunport = 0;
    private NativeP2PListener listener = null;
    private boolean beControlled;

    private native int nativeGather(long p2p, String stunIp, int stunPort);

    private native long nativeCreate(int beControlled, NativeP2PListener listener);

    private native int nativePunch(long p2p, String remoteHostIp, int remoteHostPort, String remoteSrvIp,
                                   int remoteSrvPort);

    private native void nativeDestroy(long p2p);

    public TransportP2P(String stunIp, int stunPort, boolean beControlled) {
        stunip = stunIp;
        stunport = stunPort;
        this.beControlled = beControlled;
    }

    public void close() {
        ELog.i(TAG, "close");
        if (p2p != 0) {
            nativeDestroy(p2p);
            p2p = 0;
        }
    }

    /**
     * beControlled is mapped to 1 or 0 for native creation. Without a listener, p2p stays zero and
     * that zero is still passed to nativeGather. The return value is always 0, since
     * nativeGather's result is not used.
     */
    public int gather() {
        if (p2p == 0 && listener != null) {
            p2p = nativeCreate(beControlled ? 1 : 0, listener);
        }
        ELog.i(TAG,"[UDPP2P] gather");
        nativeGather(p2p, stunip, stunport);
        return 0;
    }

    public long getChannel() {
        return p2p;
    }

    public void punch(String remoteHostIp, int remoteHostPort, String remoteSrvIp, int remoteSrvPort) {
        ELog.i(TAG, "remote host ip: " + remoteHostIp);
        ELog.i(TAG, "remote host port: " + remoteHostPort);
        ELog.i(TAG, "remote srv ip: " + remoteSrvIp);
        ELog.i(TAG, "remote srv port: " + remoteSrvPort);
        nativePunch(p2p, remoteHostIp, remoteHostPort, remoteSrvIp, remoteSrvPort);
    }

    public void setListener(NativeP2PListener listener) {
        this.listener = listener;
    }

}
