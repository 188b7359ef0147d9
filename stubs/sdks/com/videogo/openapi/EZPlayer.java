// Stand-in for the EZviz Open SDK player com.videogo.openapi.EZPlayer (proprietary, not served):
// there is no camera to reach, so starting a real play reports the SDK's play-failed message
// (103) with the "device offline" error code (400901) to the handler the caller set.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int ERROR_DEVICE_OFFLINE = 400901;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean soundOpen;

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
        if (handler != null) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.errorCode = ERROR_DEVICE_OFFLINE;
            handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL, errorInfo).sendToTarget();
        }
        return false;
    }

    /** The frame on screen; none, as no video plays. */
    public Bitmap capturePicture() {
        return null;
    }

    /** The talk needs the camera too: it fails as the play does. */
    public boolean startVoiceTalk() {
        if (handler != null) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.errorCode = ERROR_DEVICE_OFFLINE;
            handler.obtainMessage(MSG_REALPLAY_VOICETALK_FAIL, errorInfo).sendToTarget();
        }
        return false;
    }

    public boolean stopVoiceTalk() {
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean release() {
        handler = null;
        surfaceHolder = null;
        return true;
    }
}
