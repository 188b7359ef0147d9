package com.brivaro.icvss.jni;

/**
 * Called by libicvss when the Turn server granted this client a relayed address, or failed.
 */
public interface NativeTurnClientListener {

    void onPermitSuccess(String relayIP, int relayPort);

    void onError(int errorCode);
}
