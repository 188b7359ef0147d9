package com.brivaro.icvss.jni;

/**
 * Called by libicvss: the local candidates found by gather (the host address, and the address the
 * STUN server saw), the punched channel connected, or a failure.
 */
public interface NativeP2PListener {

    void onGathered(String hostIp, int hostPort, String srvIp, int srvPort);

    void onConnected();

    void onError(int errorCode);
}
