package com.brivaro.icvss.jni;

/**
 * Called by libicvss when the Relay server granted this client a relayed address, or failed.
 */
public interface NativeRelayClientListener {

    void onPermitSuccess(String relayIP, int relayPort);

    void onError(int errorCode);
}
