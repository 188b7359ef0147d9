/*
 * Wraps the camera backend calls as RxJava Observables. Calls that carry a method value build a
 * param map, sign it with RequestSigner and send it through InterService. The rest send the stored
 * access token and a device serial straight to YsService. Most chains subscribe on the io
 * scheduler, deliver on the Android main thread, and map the response wrapper down to its payload.
 * The access token is shared state: fetchAccessToken stores it in CameraConstancts and the SDK,
 * and the other calls read it from there while building their request.
 */
package com.garnotra.lib_common.api;

import com.videogo.openapi.EZOpenSDK;
import com.garnotra.lib_common.constants.CameraConstancts;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.Token;
import com.garnotra.lib_common.model.camera.AbsResult;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.lib_common.model.camera.CameraFunc;
import com.garnotra.lib_common.model.camera.CameraProgress;
import com.garnotra.lib_common.model.camera.CameraStatus;
import com.garnotra.lib_common.model.camera.CameraVersion;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enum with a single constant, so INSTANCE is the one shared repository; it keeps no state of its
 * own.
 */
public enum CameraRepository {
    INSTANCE;

    /**
     * Only getCameraDetail calls this, and the token is read when this method runs, so it must run
     * after a token has been stored.
     */
    private Observable<CameraDetail> getCameraInfo(String su) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.video.info");
        params.put("accessToken", CameraConstancts.getToken());
        params.put("deviceSerial", su);
        return InterService.INSTANCE.getService().fetchVideoInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands the token to EZOpenSDK and saves it in CameraConstancts before it reaches subscribers.
     * There is no observeOn here, so downstream work stays on an io thread unless the caller
     * switches.
     */
    public Observable<Token> fetchAccessToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.video.info");

        return InterService.INSTANCE.getService().getToken(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .doOnNext(token -> {
                    EZOpenSDK.getInstance().setAccessToken(token.getToken());
                    CameraConstancts.setToken(token.getToken());
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Writes one setting on a device: key is fixed to video, and param is sent as val for the
     * given channel.
     */
    public Observable<Object> setDeviceVideoParam(String su, int param, int channel) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "eqment.keyinfo.manage");
        params.put("eqmsn", su);
        params.put("channel", channel);
        params.put("key", "video");
        params.put("val", param);
        return InterService.INSTANCE.getService().setKeyInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends cmd as the command field of the ptz mirror endpoint on channelNo; CameraFunc maps the
     * AbsResult down to its payload.
     */
    public Observable<Object> fetchDeviceParam(String mCameraSu, int channelNo, int cmd) {
        return YsService.INSTANCE.getService().setMirror(CameraConstancts.getToken(),
                mCameraSu, channelNo, cmd)
                .map(new CameraFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CameraProgress> getUpgradeProgress(String mCameraSerialNo) {
        return YsService.INSTANCE.getService().fetchUpgradeProgress(CameraConstancts.getToken(), mCameraSerialNo)
                .map(new CameraFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CameraVersion> getVersionInfo(String serialNo) {
        return YsService.INSTANCE.getService().fetchVersion(CameraConstancts.getToken(), serialNo)
                .map(new CameraFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other YsService calls this one is not mapped, so the caller gets the whole
     * AbsResult and must check it itself.
     */
    public Observable<AbsResult> startUpgrade(String serialNo) {
        return YsService.INSTANCE.getService().startUpgradeRequest(CameraConstancts.getToken(), serialNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CameraStatus> getDeviceStatus(String serialNo) {
        return YsService.INSTANCE.getService().fetchStatus(CameraConstancts.getToken(), serialNo)
                .map(new CameraFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CameraDetail> getCameraDetail(String su) {
        // The flatMap runs after the doOnNext in fetchAccessToken has saved the new token, so
        // getCameraInfo builds its params with that fresh token.
        return fetchAccessToken().flatMap(token-> getCameraInfo(su))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both bindDevice and addCamera go through addCameraInternal and differ only in the type value
     * sent: 3 here, 1 for addCamera.
     */
    public Observable<Object> bindDevice(String alias, String cameraSerialNo, String smscode) {
        return addCameraInternal(alias, cameraSerialNo, smscode, 3);
    }

    /**
     * AbsFunL turns the wrapped PointList into a plain List of DeviceCamera.
     */
    public Observable<List<DeviceCamera>> getDeviceList(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.video.list");
        params.put("type", type);
        return InterService.INSTANCE.getService().fetchVideoList(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shared body of addCamera and bindDevice. alias goes out as title, smscode as validateCode,
     * and the token stored by fetchAccessToken as accessToken.
     */
    private Observable<Object> addCameraInternal(String alias, String cameraSerialNo, String smscode, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.video.info");
        params.put("type", type);
        params.put("title", alias);
        params.put("deviceSerial", cameraSerialNo);
        params.put("validateCode", smscode);
        params.put("accessToken", CameraConstancts.getToken());

        return InterService.INSTANCE.getService().postRequest(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> addCamera(String alias, String cameraSerialNo, String smscode) {
        return addCameraInternal(alias, cameraSerialNo, smscode, 1);
    }
}
