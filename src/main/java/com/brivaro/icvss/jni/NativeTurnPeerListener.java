package com.brivaro.icvss.jni;

/**
 * Called by libicvss when the channel is connected to the other side, or failed.
 */
public interface NativeTurnPeerListener {

    void onConnected();

    void onError(int errorCode);
}
