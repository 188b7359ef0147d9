/*
 * Runs on the main thread after the lock SDK reports a connection, and sends the lock the command
 * that matches the shared session's current operation. It builds a Gson that skips fields declared
 * on RealmObject so that lock versions held in Realm objects can be written as JSON. It then looks
 * up the stored key for the saved access token and this device's MAC address. Two key sources meet
 * here: the looked-up key, and the static lockKey held by LockManager. Unlock and single-password
 * deletion use the looked-up key, while most other operations use lockKey. The lock's answer
 * arrives later through LockCallback.
 */
package com.garnotra.lib_common.base;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockVersionSerializer;

import static com.garnotra.lib_common.base.LockManager.bleSession;
import static com.garnotra.lib_common.base.LockManager.lockKey;
import static com.garnotra.lib_common.base.LockManager.repo;
import static com.garnotra.lib_common.base.LockManager.ttLockApi;

/**
 * 连接锁后按当前操作向锁发送指令
 */
final class DeviceConnectedTask implements Runnable {

    /**
     * The lock the SDK connected to. Its MAC address selects the stored key, and the device is
     * passed to each SDK call below.
     */
    final ExtendedBluetoothDevice mDevice;

    /**
     * Keeps only the device. Everything else is read from LockManager's static fields at the
     * moment the task runs, not when it is created.
     */
    DeviceConnectedTask(LockCallback owner, ExtendedBluetoothDevice device) {
        this.mDevice = device;
    }

    @Override
    public void run() {
        Logger.i("KjxLockonDeviceConnected", mDevice);
        // Holds the JSON of lockKey's lock version. It is filled only when lockKey is set, and the
        // lockKey-based commands receive it as it stands.
        String lockVersion = null;
        Gson gson = null;
        GsonBuilder builder = new GsonBuilder();
        // Fields declared on RealmObject itself are left out, so only the model's own fields reach
        // the JSON handed to the SDK.
        builder.setExclusionStrategies(new RealmExclusionStrategy(this));
        try {
            // The Realm proxy class is looked up by name because Realm generates it at build time.
            // LockVersionSerializer turns the proxy's lock version into JSON for the SDK; a lock
            // version that is no proxy is written as it is.
            builder.registerTypeAdapter(Class.forName("io.realm.LockVersionInfoRealmProxy"), new LockVersionSerializer());
        } catch (ClassNotFoundException e) {
            // If the proxy class cannot be found, the builder is still created, just without the
            // custom adapter.
            e.printStackTrace();
        }
        gson = builder.create();
        //是否在主线程
        Logger.i("onDeviceConnected当前进程", Thread.currentThread() == Looper.getMainLooper().getThread());
        // The lookup runs each time, so it uses the token saved in Hawk now. The key can be null
        // when nothing matches this token and MAC, and each case below checks for that where it
        // uses the key.
        LockKey key = repo.getKeyByAccessTokenAndLockmac((String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN), mDevice.getAddress());
        if (lockKey != null) {
            lockVersion = gson.toJson(lockKey.getLockVersion());
        }
        // Reads the operation chosen before the connection was made. An operation with no case
        // here sends nothing.
        switch (bleSession.getLockOperation()) {
            case UNLOCK:
                if (key != null) {
                    String jsonLockVersion = gson.toJson(key.getLockVersion());
                    // An admin unlocks with the admin secret and the current time. Any other user
                    // sends the key's start and end dates instead.
                    if (key.isAdmin()) {
                        ttLockApi.unlockByAdministrator(mDevice,
                                0, jsonLockVersion,
                                key.getAdminPs(),
                                key.getUnlockKey(),
                                key.getLockFlagPos(),
                                System.currentTimeMillis(),
                                key.getAesKeyStr(),
                                key.getTimezoneRawOffset());
                    } else {
                        ttLockApi.unlockByUser(mDevice, 0, jsonLockVersion,
                                key.getStartDate(), key.getEndDate(),
                                key.getUnlockKey(), key.getLockFlagPos(),
                                key.getAesKeyStr(), key.getTimezoneRawOffset());
                    }
                } else {
                    // No stored key for this lock: the state resets to "0", the same value
                    // LockCallback posts after an unlock ends.
                    RxBus.get().post("lock_unlocking_state", "0");
                }
                break;
            case ADD_ADMIN:
                ttLockApi.addAdministrator(mDevice);
                break;
            case SET_LOCK_TIME:
                // Both keys are needed here: lockKey supplies the secrets and key supplies the
                // time zone offset. If either is missing, nothing is sent.
                if (key == null || lockKey == null) break;
                ttLockApi.setLockTime(mDevice,
                        0,
                        lockVersion,
                        lockKey.getUnlockKey(),
                        System.currentTimeMillis(),
                        lockKey.getLockFlagPos(),
                        lockKey.getAesKeyStr(), key.getTimezoneRawOffset());
                break;
            case RESET_LOCK:
                // Sends the stored flag position plus one; for example, a stored 3 is sent as 4.
                // RESET_EKEY does the same, and onResetEKey saves the position the lock reports
                // back.
                ttLockApi.resetLock(mDevice,
                        0, lockVersion,
                        lockKey.getAdminPs(),
                        lockKey.getUnlockKey(),
                        lockKey.getLockFlagPos() + 1,
                        lockKey.getAesKeyStr());
                break;
            case GET_LOCK_TIME:
                if (key == null || lockKey == null) break;
                ttLockApi.getLockTime(mDevice,
                        lockVersion,
                        lockKey.getAesKeyStr(), key.getTimezoneRawOffset());
                break;
            case GET_OPERATE_LOG:
                if (key == null || lockKey == null) break;
                ttLockApi.getOperateLog(mDevice,
                        lockVersion,
                        lockKey.getAesKeyStr(), key.getTimezoneRawOffset());
                break;
            case RESET_KEYBOARD_PASSWORD:
                ttLockApi.resetKeyboardPassword(mDevice,
                        0, lockVersion,
                        lockKey.getAdminPs(),
                        lockKey.getUnlockKey(),
                        lockKey.getLockFlagPos(),
                        lockKey.getAesKeyStr());
                break;
            case RESET_EKEY:
                ttLockApi.resetEKey(mDevice, 0, lockVersion,
                        lockKey.getAdminPs(),
                        lockKey.getLockFlagPos() + 1,
                        lockKey.getAesKeyStr());
                break;
            case SET_ADMIN_KEYBOARD_PASSWORD:
                // The new password is the one placed on the session before connecting. The delete
                // password below works the same way.
                ttLockApi.setAdminKeyboardPassword(mDevice, 0,
                        lockVersion,
                        lockKey.getAdminPs(),
                        lockKey.getUnlockKey(),
                        lockKey.getLockFlagPos(),
                        lockKey.getAesKeyStr(),
                        bleSession.getPassword());
                break;
            case SET_DELETE_PASSWORD:
                ttLockApi.setDeletePassword(mDevice, 0,
                        lockVersion,
                        lockKey.getAdminPs(),
                        lockKey.getUnlockKey(),
                        lockKey.getLockFlagPos(),
                        lockKey.getAesKeyStr(),
                        bleSession.getPassword());
                break;

            case SET_DELETE_ONE_KEYBOARDPASSWORD:
                // Only the looked-up key is used here, with its own lock version JSON. The
                // password to delete comes from the session.
                if (key == null) break;
                ttLockApi.deleteOneKeyboardPassword(mDevice,
                        0,
                        gson.toJson(key.getLockVersion()),
                        key.getAdminPs(),
                        key.getUnlockKey(),
                        key.getLockFlagPos(),
                        0,
                        bleSession.getPassword(),
                        key.getAesKeyStr());
                break;
        }

    }
}
