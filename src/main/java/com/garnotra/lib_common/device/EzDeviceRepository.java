package com.garnotra.lib_common.device;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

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
}
