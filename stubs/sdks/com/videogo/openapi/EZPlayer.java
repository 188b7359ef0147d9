// Stand-in for the EZviz Open SDK player com.videogo.openapi.EZPlayer (proprietary, not served):
// starting a real play asks the open API stand-in for the device's stream (stub/stream: the device
// online, and for an encrypted one the verify code set here) and reports to the caller's handler
// success (102), or failure (103) with the SDK's error code: 400035 no verify code, 400036 a wrong
// one, 400901 offline. The stream carries a plain frame, which a capture returns. The talk starts
// (113) on a playing stream and ends (115), else fails (114, 400901).
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_SUCCESS = 113;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int MSG_REALPLAY_VOICETALK_STOP = 115;
    private static final int ERROR_DEVICE_OFFLINE = 400901;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean soundOpen;
    private volatile boolean playing;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        return true;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean openSound() {
        soundOpen = true;
        return true;
    }

    public boolean closeSound() {
        soundOpen = false;
        return true;
    }

    public boolean startRealPlay() {
        final Handler target = handler;
        new Thread(() -> {
            int code = 0;
            try {
                EZOpenSDK.getInstance().call("stub/stream", "deviceSerial", deviceSerial,
                        "verifyCode", verifyCode == null ? "" : verifyCode);
            } catch (com.videogo.exception.BaseException e) {
                code = e.getErrorCode();
            }
            playing = code == 0;
            if (target == null) return;
            if (playing) {
                target.obtainMessage(MSG_REALPLAY_PLAY_SUCCESS).sendToTarget();
            } else {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.errorCode = code;
                target.obtainMessage(MSG_REALPLAY_PLAY_FAIL, errorInfo).sendToTarget();
            }
        }, "ezplayer-" + deviceSerial).start();
        return true;
    }

    /** The frame on screen, while the stream plays. */
    public Bitmap capturePicture() {
        return playing ? Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888) : null;
    }

    public boolean startVoiceTalk() {
        if (handler != null) {
            if (playing) {
                handler.obtainMessage(MSG_REALPLAY_VOICETALK_SUCCESS).sendToTarget();
            } else {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.errorCode = ERROR_DEVICE_OFFLINE;
                handler.obtainMessage(MSG_REALPLAY_VOICETALK_FAIL, errorInfo).sendToTarget();
            }
        }
        return playing;
    }

    public boolean stopVoiceTalk() {
        if (handler != null) handler.obtainMessage(MSG_REALPLAY_VOICETALK_STOP).sendToTarget();
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public boolean release() {
        handler = null;
        surfaceHolder = null;
        return true;
    }
}
