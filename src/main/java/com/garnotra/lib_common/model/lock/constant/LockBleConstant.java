/*
 * Holds shared string constants for lock Bluetooth events: two action names and a DEVICE key.
 */
package com.garnotra.lib_common.model.lock.constant;

/**
 * 锁的蓝牙连接的静态文件
 */

public class LockBleConstant {
    public static final String ACTION_BLE_DEVICE = "com.example.ttlock.ACTION_BLE_DEVICE";

    public static final String ACTION_BLE_DISCONNECTED = "com.example.ttlock.ACTION_BLE_DISCONNECTED";

    public static final String DEVICE = "DEVICE";
    private static final String PACKAGE_NAME = "com.example.ttlock";

}
