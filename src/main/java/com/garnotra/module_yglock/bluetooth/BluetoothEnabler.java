/*
 * Reports whether Bluetooth is ready: true only when the default adapter exists and is already on,
 * with an error toast when there is no adapter.
 */
package com.garnotra.module_yglock.bluetooth;

import android.bluetooth.BluetoothAdapter;

import com.garnotra.lib_common.toast.ToastUtils;

public enum BluetoothEnabler {
    INSTANCE;

    public Boolean enableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.showErrorToast("设备不支持蓝牙");
            return false;
        }
        if (!bluetoothAdapter.isEnabled()) {
            // It still returns false after asking the adapter to enable, so a caller must check
            // again later to see Bluetooth on.
            bluetoothAdapter.enable();
            return false;
        }
        return true;
    }
}
