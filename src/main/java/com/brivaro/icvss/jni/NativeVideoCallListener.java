package com.brivaro.icvss.jni;

/**
 * Called by libicvss while a call plays: the first video frame is shown, or the call failed.
 */
public interface NativeVideoCallListener {

    void onPlaying();

    void onError(int errorCode);
}
