/*
 * Receives the lock SDK's results and turns them into toasts, bus events, saved key changes and
 * server calls. A scan starts the flow: onFoundDevice uses the session's current operation to
 * decide whether to connect to a found lock. onDeviceConnected then hands the device to a
 * DeviceConnectedTask on the main thread, and the matching result method handles the lock's
 * answer. State is shared through LockManager's static fields: the session operation, the current
 * lockKey, the repository and the SDK handle. A successful admin add makes the new key the current
 * lockKey, and every unlock result returns the operation to CLICK_UNLOCK.
 */
package com.garnotra.lib_common.base;

import android.util.Log;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.model.lock.LockVersionInfo;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.event.RxEvent;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

import static com.ttlock.bl.sdk.entity.Error.SUCCESS;
import static com.garnotra.lib_common.base.LockManager.bleSession;
import static com.garnotra.lib_common.base.LockManager.lockKey;
import static com.garnotra.lib_common.base.LockManager.repo;
import static com.garnotra.lib_common.base.LockManager.ttLockApi;

/**
 * Results this app does not act on are only written to the debug log, with their raw arguments.
 */
final class LockCallback implements TTLockCallback {

    /**
     * APP端向锁发送开锁指令的回调
     *
     * @param error 错误信息 {@link Error#SUCCESS} 表明开锁成功
     */
    @Override
    public void onUnlock(ExtendedBluetoothDevice extendedBluetoothDevice, int valid, int battery, long uniqueid, Error error) {

        Logger.i("KjxLockonUnlock", extendedBluetoothDevice);
        // On success, the state is posted, a timed reset is scheduled, and an unlock record is
        // uploaded for lockKey's lock id.
        if (error == SUCCESS) {
            Boolean isUnlocked = true;
            /**
             * 发送开锁状态，5.5秒后恢复为 "0"
             */
            RxBus.get().post("lock_unlocking_state", "2");
            // Observable.timer runs on RxJava's computation scheduler by default, so the reset
            // event is posted off the main thread, well after the connection below has closed.
            Observable.timer(5500, TimeUnit.MILLISECONDS).subscribe(aLong -> RxBus.get().post("lock_unlocking_state", "0"));
            /**
             * 上传锁的状态记录到服务器端
             */
            repo.uploadRecord(lockKey.getLockid(), isUnlocked).subscribe(new HttpSubscriber<Abt>() {
                // A successful upload needs no further step.
                @Override
                protected void onSuccess(@NonNull Abt abt) {
                }

                @Override
                protected void onError(ExceptionHandle.ResponseThrowable e) {
                    // Upload failures are only logged. The unlock still counts as done for the UI
                    // even when the record never reaches the server.
                    Log.d("KjxLock", "onNext() called with: abt = [" + e.getMessage() + "]");
                }
            });
        } else {
            // A failed unlock shows the SDK's error text and resets the state to "0" at once, with
            // no timer.
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
            RxBus.get().post("lock_unlocking_state", "0");
        }
        // These steps run on success and failure alike. Scanning stops, the link closes, and the
        // operation returns to CLICK_UNLOCK, so the next touched lock is handled by the touch
        // branch of onFoundDevice.
        ttLockApi.stopBTDeviceScan();
        ttLockApi.disconnect();
        bleSession.setLockOperation(LockOperation.CLICK_UNLOCK);
    }

    /**
     * APP端向锁发送关锁指令的回调
     */
    @Override
    public void onLock(ExtendedBluetoothDevice extendedBluetoothDevice, int battery, Error error) {
        Logger.d("onLock() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + battery + "], error = [" + error + "]");
        // Only a successful lock resets the state and stops scanning. A failure leaves both as
        // they are and shows the SDK's message.
        if (error == SUCCESS) {
            RxBus.get().post("lock_unlocking_state", "0");
            ttLockApi.stopBTDeviceScan();
        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }
    }

    /**
     * APP端扫描锁回调
     */
    @Override
    public void onFoundDevice(ExtendedBluetoothDevice extendedBluetoothDevice) {

        Logger.i("KjxLockonFoundDevice", extendedBluetoothDevice);
        // Every found device is broadcast first, whatever the operation, so listeners see all scan
        // results even when no connection follows.
        LockManager.broadcastParcelable("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE", extendedBluetoothDevice);
        /**
         * 切换到主线程处理
         */
        AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
            @Override
            public void run() {
                String hawkAccessToken = (String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN);
                Logger.i("  HAWK_ACCESS_TOKEN  ==" + bleSession.getLockOperation());
                String macAddress = extendedBluetoothDevice.getAddress();
                // The key can be null when no stored key matches the saved access token and this
                // device's MAC.
                LockKey key = repo.getKeyByAccessTokenAndLockmac(hawkAccessToken, macAddress);
                Logger.i("KjxLockonFoundDevice", key);
                KjxLocalDataSource.getInstance().getKey();
                switch (bleSession.getLockOperation()) {
                    case CLICK_UNLOCK:
                        //判断本地缓存中是否开启了触摸开锁
                        Boolean isUnlockByTouch = Hawk.get(LockConstantKey.HAWK_UNLOCK_BY_TOUCH, true);
                        // Touch unlock needs the device to report a touch and the setting to be
                        // on. The setting defaults to true when it was never saved. With a key,
                        // the operation switches to UNLOCK before connecting, so
                        // DeviceConnectedTask sends the unlock command.
                        if (extendedBluetoothDevice.isTouch() && isUnlockByTouch) {
                            if (key != null) {
                                bleSession.setLockOperation(LockOperation.UNLOCK);
                                ttLockApi.connect(extendedBluetoothDevice);
                            } else {
                                // A touched lock with no stored key only resets the state to "0",
                                // and no connection is made.
                                RxBus.get().post("lock_unlocking_state", "0");
                            }
                        }
                        Logger.i("CLICK_UNLOCK:" + isUnlockByTouch);
                        break;
                    case UNLOCK:
                        Logger.i("UNLOCK:" + LockOperation.UNLOCK);
                        // UNLOCK connects to any found lock that has a stored key. The MAC is not
                        // compared with the session's.
                        if (key != null) {
                            ttLockApi.connect(extendedBluetoothDevice);
                        } else {
                            RxBus.get().post("lock_unlocking_state", "0");
                        }
                        break;
                    // For ADD_ADMIN and single-password deletion, a found device is only logged
                    // here, and no connection is made in this method.
                    case ADD_ADMIN:
                        Logger.i("ADD_ADMIN:" + LockOperation.ADD_ADMIN);
                        break;
                    case SET_DELETE_ONE_KEYBOARDPASSWORD:
                        Logger.i("SET_DELETE_ONE_KEYBOARDPASSWORD:");
                        break;
                    case SET_ADMIN_KEYBOARD_PASSWORD:
                    case SET_DELETE_PASSWORD:
                    case SET_LOCK_TIME:
                    case RESET_KEYBOARD_PASSWORD:
                    case RESET_EKEY:
                    case RESET_LOCK:
                    case GET_LOCK_TIME:
                    case GET_OPERATE_LOG:
                        // These operations connect only to the lock whose MAC equals the
                        // session's. Other locks found during the same scan are skipped.
                        if (extendedBluetoothDevice.getAddress().equals(bleSession.getLockmac())) {
                            ttLockApi.connect(extendedBluetoothDevice);
                        }
                        break;
                }
            }
        });


    }

    @Override
    public void onDeviceConnected(ExtendedBluetoothDevice extendedBluetoothDevice) {
        // The SDK's connect callback moves to the main thread, where the task picks the command
        // and sends it.
        AndroidSchedulers.mainThread().createWorker().schedule(new DeviceConnectedTask(this, extendedBluetoothDevice));
    }

    @Override
    public void onDeviceDisconnected(ExtendedBluetoothDevice extendedBluetoothDevice) {
        Logger.i("KjxLockonDeviceDisconnected", extendedBluetoothDevice);
        // Listeners receive the disconnected device under the "DEVICE" extra.
        LockManager.broadcastParcelable("com.example.ttlock.ACTION_BLE_DISCONNECTED", "DEVICE", extendedBluetoothDevice);
    }

    /**
     * APP端重置锁的回调
     */
    @Override
    public void onResetLock(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        Logger.d("onResetLock() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], error = [" + error + "]");
    }

    /**
     * APP端同步锁时间的回调
     *
     * @param extendedBluetoothDevice 附近的锁附加信息
     * @param error                   错误信息
     */
    @Override
    public void onSetLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        if (error == SUCCESS) {
            ToastUtils.INSTANCE.showMessage("设置锁时间成功");
        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }
    }

    /**
     * APP端读取锁时间的回调
     *
     * @param extendedBluetoothDevice 附近的锁附加信息
     * @param lockTimeMillis          锁的时间
     * @param error                   错误信息
     */
    @Override
    public void onGetLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, long lockTimeMillis, Error error) {
        if (error == SUCCESS) {
            // Moves the lock's time from the phone's zone to the zone saved on the key. Example:
            // phone at UTC+8 (28 800 000 ms), key offset 0, lockTimeMillis = 1 000 000 000 000
            // gives 999 971 200 000.
            long offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
            lockTimeMillis = lockTimeMillis - offset + lockKey.getTimezoneRawOffset();
            // The pattern puts colons between the year, month and day as well as between the hour
            // and minute.
            String lockTime = DateUtils.formatDateMillis(lockTimeMillis, "yyyy:MM:dd HH:mm");
            ToastUtils.INSTANCE.showMessage("当前锁时区时间:" + lockTime);
        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }
    }

    /**
     * APP端获取锁操作记录的回调
     *
     * @param extendedBluetoothDevice 附近的锁附加信息
     * @param operateLog              锁操作记录
     * @param error                   错误信息
     */
    @Override
    public void onGetOperateLog(ExtendedBluetoothDevice extendedBluetoothDevice, String operateLog, Error error) {
        if (error == SUCCESS) {
            // The raw log string from the lock is shown as it arrives.
            ToastUtils.INSTANCE.showMessage("操作日志:" + operateLog);
        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }
    }

    /**
     * APP端获取锁版本的回调
     */
    @Override
    public void onGetLockVersion(ExtendedBluetoothDevice extendedBluetoothDevice,
                                 int protocolType,
                                 int protocolVersion,
                                 int scene,
                                 int groupId,
                                 int orgId,
                                 Error error) {
        Logger.d("onGetLockVersion() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + protocolType + "], i1 = [" + protocolVersion + "], i2 = [" + scene + "], i3 = [" + groupId + "], i4 = [" + orgId + "], error = [" + error + "]");
    }

    /**
     * APP端设置锁名称后调用
     *
     * @param extendedBluetoothDevice 附近的锁附加信息
     * @param lockName                修改后的锁名称
     * @param error                   错误信息
     */
    @Override
    public void onSetLockName(ExtendedBluetoothDevice extendedBluetoothDevice, String lockName, Error error) {
        Logger.d("onSetLockName() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], s = [" + lockName + "], error = [" + error + "]");
    }

    /**
     * APP端读取锁信息
     */
    @Override
    public void onReadDeviceInfo(ExtendedBluetoothDevice extendedBluetoothDevice,
                                 String powerLevel,
                                 String mechanicalGroupId,
                                 String electricGroupId,
                                 String deviceFeature,
                                 String firmwereRevision) {
        Logger.d("onReadDeviceInfo() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], s = [" + powerLevel + "], s1 = [" + mechanicalGroupId + "], s2 = [" + electricGroupId + "], s3 = [" + deviceFeature + "], s4 = [" + firmwereRevision + "]");
    }

    @Override
    public void onSetDeletePassword(ExtendedBluetoothDevice extendedBluetoothDevice, String deletePwd, Error error) {
        // On success, the new delete code is stored on lockKey and saved through the repository
        // before the user is told. A failure leaves lockKey unchanged.
        if (error == SUCCESS) {
            lockKey.setDeletePwd(deletePwd);
            repo.updateKey(lockKey);
            ToastUtils.INSTANCE.showMessage("设置清空码成功:" + deletePwd);
        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }
    }

    @Override
    public void onSetAdminKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, String adminKeyboardPwd, Error error) {
        // Same order as the delete code: update lockKey, save it through the repository, then show
        // the new admin code.
        if (error == SUCCESS) {
            lockKey.setAdminKeyboardPwd(adminKeyboardPwd);
            repo.updateKey(lockKey);
            ToastUtils.INSTANCE.showMessage("设置管理码成功:" + adminKeyboardPwd);
        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }
    }

    @Override
    public void onResetEKey(ExtendedBluetoothDevice extendedBluetoothDevice, int lockFlagPos, Error error) {
        // The flag position reported by the lock replaces the stored one, so the next reset sends
        // this value plus one.
        if (error == SUCCESS) {
            lockKey.setLockFlagPos(lockFlagPos);
            repo.updateKey(lockKey);
            ToastUtils.INSTANCE.showMessage("重置电子钥匙成功，锁标志位:" + lockFlagPos);
        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }

    }

    @Override
    public void onSetWristbandKeyToLock(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onSetWristbandKeyToLock() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onSetWristbandKeyToDev(Error error) {
        Logger.d("onSetWristbandKeyToDev() called with: error = [" + error + "]");
    }

    @Override
    public void onSetWristbandKeyRssi(Error error) {
        Logger.d("onSetWristbandKeyRssi() called with: error = [" + error + "]");
    }

    /**
     * Once the lock accepts this phone as admin, builds a new admin key from the lock's answer and
     * registers it with the server through lockInit. The key is stored locally and becomes the
     * current lockKey only after the server accepts it.
     */
    @Override
    public void onAddAdministrator(ExtendedBluetoothDevice extendedBluetoothDevice, String lockVersionString, String adminPs, String unlockKey, String adminKeyboardPwd, String deletePwd, String pwdInfo, long timestamp, String aesKeystr, int specialValue, String modelNumber, String hardwareRevision, String firmwareRevision, Error error) {

        // Secret values are masked with *** in the log, and only the non-secret values are
        // printed.
        Logger.i("onAddAdministrator() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], lockVersionString = [" + lockVersionString + "], adminPs = [***], unlockKey = [***], adminKeyboardPwd = [***], " +
                "deletePwd = [***], pwdInfo = [***], timestamp = [" + timestamp + "], aesKeystr = [***], feature = [" + specialValue + "], modelNumber = [" + modelNumber + "]," +
                " hardwareRevision = [" + hardwareRevision + "], firmwareRevision = [" + firmwareRevision + "], error = [" + error + "]");
        if (error == SUCCESS) {
            //上传当前锁数据，当前账号为管理员
            LockKey key = new LockKey();
            key.setAccessToken((String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN));
            key.setAdmin(true);
            // The SDK's lock version string is parsed into the model with a plain Gson.
            key.setLockVersion(new Gson().fromJson(lockVersionString, LockVersionInfo.class));
            key.setLockName(extendedBluetoothDevice.getName());
            key.setLockMac(extendedBluetoothDevice.getAddress());
            key.setAdminPs(adminPs);
            key.setUnlockKey(unlockKey);
            key.setAdminKeyboardPwd(adminKeyboardPwd);
            key.setDeletePwd(deletePwd);
            key.setPwdInfo(pwdInfo);
            key.setTimestamp(timestamp);
            key.setAesKeyStr(aesKeystr);
            key.setSpecialValue(specialValue);

            // At first the device name serves as both the lock name and the alias.
            key.setLockAlias(extendedBluetoothDevice.getName());

            // The phone's current offset, daylight time included, is saved as the key's zone; for
            // example, 28 800 000 at UTC+8. onGetLockTime and the lock commands later read it
            // back.
            key.setTimezoneRawOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
            key.setModelNumber(modelNumber);
            key.setHardwareRevision(hardwareRevision);

            repo.lockInit(key)
                    .subscribe(new HttpSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object abj) {
                            ToastUtils.INSTANCE.showMessage("初始化成功");
                            // LOCKINIT events carry 0 on success and 1 on failure.
                            RxBus.get().post("LOCKINIT", new RxEvent("LOCKINIT", Integer.valueOf(0)));
                            KjxLocalDataSource.getInstance().updateKey(key);
                            // From this point, lockKey-based commands use the new admin key.
                            lockKey = key;
                            // Scanning stops and the link closes only after the server has
                            // accepted the key.
                            ttLockApi.stopBTDeviceScan();
                            ttLockApi.disconnect();
                            KjxLocalDataSource.getInstance().getKey().subscribe(new Action1<List<LockKey>>() {
                                @Override
                                public void call(List<LockKey> list) {

                                }
                            });
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            // A server error shows the handler's message and posts 1, and the new
                            // key is neither stored nor made current.
                            ToastUtils.INSTANCE.showMessage(e.message);
                            RxBus.get().post("LOCKINIT", new RxEvent("LOCKINIT", Integer.valueOf(1)));
                        }
                    });

        } else {
            ToastUtils.INSTANCE.showMessage(error.getErrorMsg());
        }
    }

    /**
     * The keyboard password, card, fingerprint and auto-lock results from here on are only logged.
     */
    @Override
    public void onResetKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, String s, long l, Error error) {
        Logger.d("onResetKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], s = [" + s + "], l = [" + l + "], error = [" + error + "]");

    }

    @Override
    public void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onResetKeyboardPasswordProgress() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onSetMaxNumberOfKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onAddKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int i, String s, long l, long l1, Error error) {
        Logger.d("onAddKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], s = [" + s + "], l = [" + l + "], l1 = [" + l1 + "], error = [" + error + "]");

    }

    @Override
    public void onAddICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        Logger.d("onAddICCard() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onAddFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        Logger.d("onAddFingerPrint() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onFingerPrintCollection(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onFingerPrintCollection() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        Logger.d("onDeleteAllKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], error = [" + error + "]");
    }

    @Override
    public void onModifyFingerPrintPeriod(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, long l1, long l2, Error error) {
        Logger.d("onModifyFingerPrintPeriod() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], l1 = [" + l1 + "], l2 = [" + l2 + "], error = [" + error + "]");
    }

    @Override
    public void onClearFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onClearFingerPrint() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onClearICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onClearICCard() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onDeleteFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        Logger.d("onDeleteFingerPrint() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onDeleteICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        Logger.d("onDeleteICCard() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onModifyICCardPeriod(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, long l1, long l2, Error error) {
        Logger.d("onModifyICCardPeriod() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], l1 = [" + l1 + "], l2 = [" + l2 + "], error = [" + error + "]");
    }

    @Override
    public void onModifyAutoLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, Error error) {
        Logger.d("onModifyAutoLockTime() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], i1 = [" + i1 + "], error = [" + error + "]");
    }

    @Override
    public void onSearchAutoLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, int i2, int i3, Error error) {
        Logger.d("onSearchAutoLockTime() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], i1 = [" + i1 + "], i2 = [" + i2 + "], i3 = [" + i3 + "], error = [" + error + "]");
    }

    @Override
    public void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int i, String s, Error error) {
        Logger.d("onDeleteOneKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], s = [" + s + "], error = [" + error + "]");

        // The deletion uses lockKey's id and bleSession's password id. The result event is true
        // only when the lock succeeded and errcode is 0. A lock or network error posts false.
        if (error != SUCCESS) {
            RxBus.get().post("LOCK_KEY_BROAD_DELETE_SUCCESS", new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", false));
            return;
        }
        repo.deleteKeyboardPwd(lockKey.getLockid(), bleSession.getPasswordId())
                .subscribe(new HttpSubscriber<Abt>() {
                    @Override
                    protected void onSuccess(@NonNull Abt abt) {
                        // An HTTP success whose errcode is nonzero still posts false, so listeners
                        // treat it as a failed deletion.
                        if (abt.getErrcode() == 0) {
                            RxBus.get().post("LOCK_KEY_BROAD_DELETE_SUCCESS", new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", true));
                        } else
                            RxBus.get().post("LOCK_KEY_BROAD_DELETE_SUCCESS", new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", false));

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        RxBus.get().post("LOCK_KEY_BROAD_DELETE_SUCCESS", new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", false));
                    }
                });
    }

    @Override
    public void onEnterDFUMode(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        Logger.d("onEnterDFUMode() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], error = [" + error + "]");
    }

    @Override
    public void onSearchDeviceFeature(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, Error error) {
        Logger.d("onSearchDeviceFeature() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], i1 = [" + i1 + "], error = [" + error + "]");
    }
}
