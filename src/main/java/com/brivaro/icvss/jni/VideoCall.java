/*
 * Configures and runs a native audio/video call engine bound to a transport channel handle.
 * Settings are kept in Java fields, set one by one or copied from a CallConfig, and reach native
 * code only inside start, which rebuilds the engine from scratch. A setting changed after start
 * takes effect only at the next start. The audio pause and resume methods and capture act on the
 * running engine, and do nothing before start or after close.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.core.module.call.CallConfig;
import com.brivaro.icvss.utils.ELog;

public class VideoCall {
    protected static final String TAG = "VideoCall";
    /**
     * Transport handle, such as one returned by a transport class's getChannel; it is handed to
     * the engine in start.
     */
    private long channel;
    private long nativePtr;
    private Object surface;
    private boolean enableVideoRecord = false;// 是否支持视频采集
    private boolean enableVideoPlay = false;  // 是否支持视频播放
    private boolean enableAudioRecord = false;// 是否支持语音采集
    private boolean enableAudioPlay = false;  // 是否支持语音播放
    private boolean defaultPauseAudioPlay = false;  // 是否不播放声音 默认是false
    private boolean defaultPauseAudioRecord = false; // 是否不录制声音 默认是false
    private boolean useVoiceCall = false;
    private NativeVideoCallListener nativeVideoCallListener;

    private static native void nativeCapture(String path, int width, int height, long nativePtr);

    private native long nativeCreate();

    private native void nativeDestroy(long nativePtr);

    private native void nativeEnableAudioRecord(long nativePtr, boolean enable);

    private native void nativeEnableAudioPlay(long nativePtr, boolean enable);

    private native void nativeEnableVideoRecord(long nativePtr, boolean enable);

    private native void nativeEnableVideoPlay(long nativePtr, boolean enable);

    private native void nativePauseAudioPlay(long nativePtr);

    private native void nativePauseAudioRecord(long nativePtr);

    private native long nativePrepare(long nativePtr, NativeVideoCallListener listener);

    private native void nativeResumeAudioPlay(long nativePtr);

    private native void nativeResumeAudioRecord(long nativePtr);

    private native void nativeSetChannel(long nativePtr, long channel);

    private native void nativeSetSurface(long nativePtr, Object surface);

    private native int nativeStart(long nativePtr);

    private native void nativeStop(long nativePtr);

    private native void nativeUseVoiceCall(long nativePtr, boolean enable);

    public VideoCall() {
    }

    public void capture(String path, int width, int height) {
        if (nativePtr != 0) {
            nativeCapture(path, width, height, nativePtr);
        }
    }

    /**
     * Stops before destroying. The zero check makes close a no-op when no engine exists, including
     * on repeated calls.
     */
    public void close() {
        if (nativePtr == 0)
            return;

        nativeStop(nativePtr);
        nativeDestroy(nativePtr);
        nativePtr = 0;
    }

    public void pauseAudioPlay() {
        if (nativePtr != 0) {
            nativePauseAudioPlay(nativePtr);
        }
    }

    public void pauseAudioRecord() {
        if (nativePtr != 0) {
            nativePauseAudioRecord(nativePtr);
        }
    }

    public void resumeAudioPlay() {
        if (nativePtr != 0) {
            nativeResumeAudioPlay(nativePtr);
        }
    }

    public void resumeAudioRecord() {
        if (nativePtr != 0) {
            nativeResumeAudioRecord(nativePtr);
        }
    }

    public void setChannel(long channel) {
        this.channel = channel;
    }

    public void setEnableAudioPlay(boolean enableAudioPlay) {
        this.enableAudioPlay = enableAudioPlay;
    }

    public void setEnableAudioRecord(boolean enableAudioRecord) {
        this.enableAudioRecord = enableAudioRecord;
    }

    public void setEnableVideoPlay(boolean enableVideoPlay) {
        this.enableVideoPlay = enableVideoPlay;
    }

    public void setEnableVideoRecord(boolean enableVideoRecord) {
        this.enableVideoRecord = enableVideoRecord;
    }

    public void setNativeVideoCallListener(NativeVideoCallListener nativeVideoCallListener) {
        this.nativeVideoCallListener = nativeVideoCallListener;
    }

    public void setSurface(Object surface) {
        this.surface = surface;
    }

    public void setUseVoiceCall(boolean useCarrierMode) {
        this.useVoiceCall = useCarrierMode;
    }

    public boolean start() {
        // Closing first stops and destroys any earlier engine before a new one replaces nativePtr.
        close();
        nativePtr = nativeCreate();
        // The result reflects only creation; the results of nativePrepare and nativeStart are not
        // checked.
        if (nativePtr == 0)
            return false;
        // A null surface is skipped, so the engine starts without one; the log records which case
        // applied.
        if (surface == null) {
            ELog.i(TAG, "surface is null");
        } else {

            ELog.i(TAG, "surface is not null");
            nativeSetSurface(nativePtr, surface);
        }
        ELog.i(TAG, "enableVideoRecord: ", enableVideoRecord, "\t enableVideoPlay: ",
                enableVideoPlay, "\t enableAudioRecord: ", enableAudioRecord, "\t enableAudioPlay",
                enableAudioPlay);
        // The channel, the four enable flags and voice mode are all applied before prepare, so the
        // engine is fully configured when nativePrepare receives the listener.
        nativeSetChannel(nativePtr, channel);
        nativeEnableVideoRecord(nativePtr, enableVideoRecord);
        nativeEnableVideoPlay(nativePtr, enableVideoPlay);
        nativeEnableAudioRecord(nativePtr, enableAudioRecord);
        nativeEnableAudioPlay(nativePtr, enableAudioPlay);
        nativeUseVoiceCall(nativePtr, useVoiceCall);
        // Default pauses are applied to the fresh engine before it starts. The no-argument
        // constructor leaves both false, and no setter changes them.
        if (defaultPauseAudioPlay) {
            nativePauseAudioPlay(nativePtr);
        }
        if (defaultPauseAudioRecord) {
            nativePauseAudioRecord(nativePtr);
        }
        // Prepare takes the listener set at this moment; a listener set later does not reach the
        // running engine.
        nativePrepare(nativePtr, nativeVideoCallListener);
        nativeStart(nativePtr);
        return true;
    }

    /**
     * Stops the engine but keeps nativePtr, so a later close runs stop again and then destroys it.
     */
    public void stop() {
        nativeStop(nativePtr);
    }

    public static native byte[] testSurface();

    /**
     * Copies the CallConfig flags, including the default pauses, which have no setters. The
     * channel, surface and listener still come from the setters.
     */
    public VideoCall(CallConfig config) {
        enableAudioPlay = config.enableAudioPlay;
        enableAudioRecord = config.enableAudioRecord;
        enableVideoPlay = config.enableVideoPlay;
        enableVideoRecord = config.enableVideoRecord;
        defaultPauseAudioPlay = config.defaultPauseAudioPlay;
        defaultPauseAudioRecord = config.defaultPauseAudioRecord;
        useVoiceCall = config.useVoiceCall;
    }
}
