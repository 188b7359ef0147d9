// Stand-in for the TTLock BLE SDK v2 API com.ttlock.bl.sdk.api.TTLockAPI (proprietary, not
// served): there is no radio, so it reaches the locks placed in range (NearbyLock.IN_RANGE). A scan
// reports each lock (and a touched one again), connect finds the lock by MAC, and the lock
// commands check the credentials sent against the lock's own; every result goes to the caller's
// TTLockCallback from one radio thread, as from the phone's Bluetooth stack. The commands no screen
// sends report the device as disconnected.
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TTLockAPI {
    /** The one API whose scan runs now: a lock's new advert (a touch) reaches it. */
    private static volatile TTLockAPI scanner;
    /** The radio: every answer comes from this thread, as from the phone's Bluetooth stack. */
    private static final ExecutorService RADIO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ttlock-ble");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final TTLockCallback callback;
    private volatile boolean serviceRunning;
    private volatile NearbyLock connected;

    public TTLockAPI(Context context, TTLockCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Asks the user to switch Bluetooth on when it is off; true when it is on already. */
    public boolean requestBleEnable(Activity activity) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return false;
        }
        return adapter != null;
    }

    public void startBleService(Context context) {
        serviceRunning = true;
    }

    public void stopBleService(Context context) {
        serviceRunning = false;
        stopBTDeviceScan();
        disconnect();
    }

    /** Reports every lock in range (and later a lock that is touched) until stopBTDeviceScan. */
    public void startBTDeviceScan() {
        if (!serviceRunning) return;
        scanner = this;
        for (NearbyLock lock : NearbyLock.IN_RANGE) advertise(lock);
    }

    public void stopBTDeviceScan() {
        if (scanner == this) scanner = null;
    }

    static void advertise(NearbyLock lock) {
        TTLockAPI api = scanner;
        if (api != null) RADIO.execute(() -> {
            if (scanner == api) api.callback.onFoundDevice(lock.advert());
        });
    }

    public void connect(ExtendedBluetoothDevice device) {
        RADIO.execute(() -> {
            NearbyLock lock = NearbyLock.find(device.getAddress());
            connected = lock;
            if (lock == null) callback.onDeviceDisconnected(device);
            else callback.onDeviceConnected(lock.advert());
        });
    }

    public void connect(String mac) {
        NearbyLock lock = NearbyLock.find(mac);
        connect(lock != null ? lock.advert() : new ExtendedBluetoothDevice(null, mac, false, false));
    }

    public void disconnect() {
        connected = null;
    }

    /** The connected lock, if it is this device; else the device is reported gone. */
    private NearbyLock lockOf(ExtendedBluetoothDevice device) {
        NearbyLock lock = connected;
        if (lock == null || !lock.mac.equals(device.getAddress()) || !NearbyLock.IN_RANGE.contains(lock)) {
            callback.onDeviceDisconnected(device);
            return null;
        }
        return lock;
    }

    public void addAdministrator(ExtendedBluetoothDevice device) {
        RADIO.execute(() -> {
            NearbyLock lock = lockOf(device);
            if (lock == null) return;
            if (!lock.settingMode) {
                callback.onAddAdministrator(device, null, null, null, null, null, null, 0, null, 0, null, null, null,
                        Error.LOCK_NOT_IN_SETTING_MODE);
                return;
            }
            lock.initAdministrator();
            callback.onAddAdministrator(device, NearbyLock.LOCK_VERSION, lock.adminPs, lock.unlockKey, lock.adminKeyboardPwd,
                    lock.deletePwd, lock.pwdInfo, lock.timestamp, lock.aesKeyStr, 0, "SN118-M", "1.1", "4.1.18.0606",
                    Error.SUCCESS);
        });
    }

    public void unlockByAdministrator(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                                      String unlockKey, int lockFlagPos, long unlockDate, String aesKeyStr,
                                      long timezoneOffset) {
        RADIO.execute(() -> {
            NearbyLock lock = lockOf(device);
            if (lock == null) return;
            unlocked(lock, device, lock.isAdministrator(adminPs, unlockKey, lockFlagPos, aesKeyStr) ? Error.SUCCESS : Error.KEY_INVALID);
        });
    }

    public void unlockByUser(ExtendedBluetoothDevice device, int uid, String lockVersion, long startDate, long endDate,
                             String unlockKey, int lockFlagPos, String aesKeyStr, long timezoneOffset) {
        RADIO.execute(() -> {
            NearbyLock lock = lockOf(device);
            if (lock == null) return;
            long now = System.currentTimeMillis();
            Error result = !lock.isUser(unlockKey, lockFlagPos, aesKeyStr) ? Error.KEY_INVALID
                    : (startDate != 0 && now < startDate) || (endDate != 0 && now > endDate) ? Error.KEY_OUT_OF_DATE : Error.SUCCESS;
            unlocked(lock, device, result);
        });
    }

    private void unlocked(NearbyLock lock, ExtendedBluetoothDevice device, Error result) {
        if (result == Error.SUCCESS) lock.unlocks++;
        callback.onUnlock(device, 0, lock.battery, System.currentTimeMillis(), result);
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
        RADIO.execute(() -> {
            NearbyLock lock = lockOf(device);
            if (lock == null) return;
            if (!lock.isAdministrator(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                callback.onDeleteOneKeyboardPassword(device, keyboardPwdType, keyboardPwd, Error.KEY_INVALID);
                return;
            }
            lock.deletedPasswords.add(keyboardPwd);
            callback.onDeleteOneKeyboardPassword(device, keyboardPwdType, keyboardPwd, Error.SUCCESS);
        });
    }
}
