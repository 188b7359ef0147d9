/*
 * Checks whether the default Bluetooth adapter exists and is on, and returns true only in that
 * case. It shows a toast when there is no adapter and asks a disabled adapter to turn on.
 */
package com.garnotra.ehomenew.ui.product.lock.util;

import android.bluetooth.BluetoothAdapter;

import com.garnotra.ehomenew.support.util.ToastUtil;

public enum BluetoothUtil {
    INSTANCE;

    /**
     * 检查蓝牙是否打开 没有打开的话 请求打开蓝牙
     */
    public Boolean requestBluetooth() {
        Boolean isAvailable;
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {// 设备不支持蓝牙
            isAvailable = false;
            ToastUtil.INSTANCE.toast("设备不支持蓝牙");
        } else {
            if (!mBluetoothAdapter.isEnabled()) {// 蓝牙未开启
                isAvailable = false;
                // enable() only starts turning the adapter on, so this call still returns false
                // and callers must check again later.
                mBluetoothAdapter.enable();
            } else {// 蓝牙可用
                isAvailable = true;
            }
        }
        return isAvailable;
    }

}
