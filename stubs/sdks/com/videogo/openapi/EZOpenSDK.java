// Stand-in for the EZviz (ys7) Open SDK entry point com.videogo.openapi.EZOpenSDK (proprietary,
// not served): keeps the settings and the access token; players it creates reach no camera.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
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

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}
