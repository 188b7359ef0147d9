// Stand-in for the TTLock BLE SDK v2 API com.ttlock.bl.sdk.api.TTLockAPI (proprietary, not
// served): there is no Bluetooth lock to reach, so a scan finds nothing and every connect or lock
// command reports the device as disconnected through the caller's TTLockCallback.
package com.ttlock.bl.sdk.api;

import android.content.Context;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public class TTLockAPI {
    private final Context context;
    private final TTLockCallback callback;
    private boolean scanning;

    public TTLockAPI(Context context, TTLockCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void stopBTDeviceScan() {
        scanning = false;
    }

    public void connect(ExtendedBluetoothDevice device) {
        callback.onDeviceDisconnected(device);
    }

    public void disconnect() {
        // No connection is ever opened, so there is none to close.
    }

    public void addAdministrator(ExtendedBluetoothDevice device) {
        callback.onDeviceDisconnected(device);
    }

    public void unlockByAdministrator(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                                      String unlockKey, int lockFlagPos, long unlockDate, String aesKeyStr,
                                      long timezoneOffset) {
        callback.onDeviceDisconnected(device);
    }

    public void unlockByUser(ExtendedBluetoothDevice device, int uid, String lockVersion, long startDate, long endDate,
                             String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        callback.onDeviceDisconnected(device);
    }

    public void setLockTime(ExtendedBluetoothDevice device, int uid, String lockVersion, String unlockKey, long date,
                            int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        callback.onDeviceDisconnected(device);
    }

    public void resetLock(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                          String unlockKey, int lockFlagPos, String aesKeyStr) {
        callback.onDeviceDisconnected(device);
    }

    public void getLockTime(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr, long timezoneOffset) {
        callback.onDeviceDisconnected(device);
    }

    public void getOperateLog(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr, long timezoneOffset) {
        callback.onDeviceDisconnected(device);
    }

    public void resetKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                                      String unlockKey, int lockFlagPos, String aesKeyStr) {
        callback.onDeviceDisconnected(device);
    }

    public void resetEKey(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                          int lockFlagPos, String aesKeyStr) {
        callback.onDeviceDisconnected(device);
    }

    public void setAdminKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                                         String unlockKey, int lockFlagPos, String aesKeyStr, String password) {
        callback.onDeviceDisconnected(device);
    }

    public void setDeletePassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                                  String unlockKey, int lockFlagPos, String aesKeyStr, String password) {
        callback.onDeviceDisconnected(device);
    }

    public void deleteOneKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                                          String unlockKey, int lockFlagPos, int keyboardPwdType, String keyboardPwd,
                                          String aesKeyStr) {
        callback.onDeviceDisconnected(device);
    }
}
