// Stand-in for the EZviz (ys7) Open SDK entry point com.videogo.openapi.EZOpenSDK (proprietary,
// not served): keeps the settings, the access token and each camera's defence mode; players it
// creates reach no camera.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;

public class EZOpenSDK {
    static final java.util.Map<String, EZConstants.EZDefenceStatus> DEFENCE = new java.util.concurrent.ConcurrentHashMap<>();
    private static boolean showSDKLog;
    private static boolean enableP2P;
    private static EZOpenSDK instance;

    private final Application application;
    private final String appKey;
    private String accessToken;

    private EZOpenSDK(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    public static void showSDKLog(boolean show) {
        showSDKLog = show;
    }

    public static void enableP2P(boolean enable) {
        enableP2P = enable;
    }

    public static boolean initLib(Application application, String appKey) {
        instance = new EZOpenSDK(application, appKey);
        return true;
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Sets a camera's defence mode, kept by serial; fails (error 400002) without an access token. */
    public boolean setDefence(String deviceSerial, EZConstants.EZDefenceStatus status) throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("accessToken is empty", 400002);
        }
        DEFENCE.put(deviceSerial, status);
        return true;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}
