package com.garnotra.lib_common.device;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZDeviceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 萤石设备的 SDK 调用
 */
public class EzDeviceRepository {

    /**
     * 创建播放器
     *
     * @param deviceSerial 设备序列号
     * @param cameraNo     通道号
     */
    public static EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
    }

    /**
     * 设备信息（在线状态等），在 io 线程请求，主线程返回
     */
    public static Observable<EZDeviceInfo> getDeviceInfo(String deviceSerial) {
        return Observable.fromCallable(() -> EZOpenSDK.getInstance().getDeviceInfo(deviceSerial))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询添加中的设备（是否在线、是否已被添加），在 io 线程请求，主线程返回
     */
    public static Observable<EZProbeDeviceInfoResult> probeDeviceInfo(String deviceSerial, String deviceType) {
        return Observable.fromCallable(() -> EZOpenSDK.getInstance().probeDeviceInfo(deviceSerial, deviceType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
