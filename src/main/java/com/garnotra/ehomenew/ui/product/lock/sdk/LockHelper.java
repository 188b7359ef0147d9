/*
 * Sends password, fingerprint, IC-card, Wi-Fi, doorbell, key-tone and unregister commands to a
 * Bluetooth smart lock through the SmartLock SDK, with one enum instance holding the shared
 * scanner and lock state. initBluetoothService must run first, because it sets the SDK user,
 * creates the BLE scanner and starts the SDK's transmitter. Each lock operation first looks up the
 * lock's stored record by serial number. If there is no record, it scans over BLE, keeps the last
 * advertisement whose serial matches, stores it and goes on. If there is a record, it turns it
 * into mLockBaseInfo, refreshes the AES key when the SDK says one is due (saving the returned time
 * under AES_TIME in Hawk and on the user), and then sends the command. Outcomes, including a scan
 * that finds no matching lock, are reported through the ResultCallback the caller passes in.
 */
package com.garnotra.ehomenew.ui.product.lock.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.data.bean.f300.LockInfo;
import com.garnotra.ehomenew.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.util.BleScanner;
import com.garnotra.ehomenew.ui.product.lock.f300.LockDetailViewModel;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.Calendar;
import java.util.UUID;

/**
 * 此类用于锁的增删改操作
 */
public enum LockHelper {
    /**
     * The single enum constant is the only instance, so the scanner, the serial and mLockBaseInfo
     * below are shared by every caller. Each operation clears or overwrites mLockBaseInfo before
     * using it, so the code relies on one operation being in flight at a time.
     */
    INSTANCE;

    private static final String TAG = LockHelper.class.getSimpleName();
    /**
     * Stays null until initBluetoothService runs. Every scan branch below dereferences it without
     * a check, so an operation that reaches the not-stored branch before initialization throws
     * NullPointerException.
     */
    private BleScanner mBleScanner;
    //锁具基本信息
    private LockBaseInfo mLockBaseInfo;
    /**
     * Written on each initBluetoothService call and read only by the default scan callback at the
     * bottom. The add and confirm operations take their own manufacturerId parameter, which
     * shadows this field inside them.
     */
    private String manufacturerId;// 扫描时用于匹配门锁序列号

    /**
     * Each add, delete, Wi-Fi and unregister operation writes its code here before starting its
     * lookup. setDoorbell and setKeyToneMute do not touch it, so after them it still holds the
     * previous operation's code.
     */
    private int scanType = 0;//  0 AddPwd  1 StartAddFinger  2 ConfirmAddFinger   3 Delete Fig Or Pwd/IccCard  4 ConfigWifi 5 UnRegistLock



    /**
     * 初始化蓝牙服务
     * @param context   上下文
     * @param facturerId 要扫描的门锁序列号
     */
    public void initBluetoothService(Context context, String facturerId) {
        // Requires a USER_ID entry in Hawk beforehand. If it is missing, Hawk.get returns null
        // here and toString throws NullPointerException before any Bluetooth setup happens.
        SmartLock.setUserInfo(Hawk.get("USER_ID").toString());
        // The manager and adapter are fetched again on every call. Only the first call hands its
        // adapter to the scanner, but every call hands it to the SDK transmitter on the final
        // line.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // Set before the scanner exists because the default callback compares scanned serials
        // against this field. If the serial were null, that comparison would throw on the first
        // scan result.
        manufacturerId = facturerId;
        // The scanner is built only once per process. Later calls keep the first adapter and the
        // default callback, and they do not add the service UUID a second time.
        if(mBleScanner == null) {
            mBleScanner = new BleScanner(bluetoothAdapter, callback);
            //设置扫描uuid  保证指定设备可以扫描到
            mBleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        }
        // The SDK transmitter is set up again on every call, unlike the scanner, so calling this
        // method twice is expected to be harmless for the SDK side.
        SmartLock.initBleTransmitter(context, bluetoothAdapter);
    }

    /**
     * 添加密码
     *
     * @param user          当前用户
     * @param sequence      用户编号
     * @param password      密码
     * @param effectiveDate 有效期起始日期
     * @param expiryDate    有效期结束日期
     * @param effectiveTime 有效期起始时间
     * @param expiryTime    有效期结束时间
     * @param weekDaySet    有效期内有效星期集合
     * @param manufacturerId  门锁序列号
     * @param callback      添加密码回调
     */
    public void addPwd(final UserLock user, final int sequence, final String password, final Calendar effectiveDate,
                       final Calendar expiryDate, final Calendar effectiveTime, final Calendar expiryTime,
                       final int weekDaySet, final String manufacturerId, final ResultCallback<Boolean> callback) {
        // Code 0 marks a password add in the shared scanType field.
        scanType = 0;
        // Looks up the stored record by the caller's serial, not by LockDetailViewModel. So
        // addPwd, the fingerprint and IC-card steps can target a lock other than the one shown in
        // the detail screen.
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(manufacturerId)
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        // A null record means this lock has never been stored locally. The code
                        // then has to find it over BLE to get the address and scan data that
                        // LockBaseInfo is built from.
                        if (lockInfo == null) {//此锁未入库
                            // Cleared before scanning so onScanFinish can tell whether this scan
                            // matched anything. Without the reset, a lock kept from an earlier
                            // operation would look like a match.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    // Builds a candidate from every advertisement the scanner
                                    // reports; the lock serial is read from it through the SDK
                                    // class.
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // Advertisements from other devices are skipped. If the same
                                    // lock is reported several times, each match overwrites the
                                    // last, so the newest RSSI and scan record are kept.
                                    if (!manufacturerId.equals(lockBaseInfo.getLockSerialNumber())) return;
                                    mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // A scan that ends without a match reports the not-found
                                    // message and stores nothing, so the next call scans again.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // The scanned lock is stored first. Then the whole method
                                        // runs again with the same arguments, repeating the lookup
                                        // so the command goes through the stored-lock branch and
                                        // its AES check. If that lookup still returns null,
                                        // another scan starts.
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        addPwd(user, sequence, password, effectiveDate, expiryDate, effectiveTime, expiryTime, weekDaySet, manufacturerId, callback);
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES
                            // Rebuilds the SDK's lock descriptor from the stored record. updateAes
                            // below reads it to reach the lock, so it must be set before that
                            // call.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            // The Boolean is unboxed by the if below, so a null from the SDK would
                            // throw there.
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The refresh runs first, and the command is sent only from its
                                // onComplete. This keeps the password add from going out with a
                                // key that has already expired.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        // The new AES time is written to one global Hawk key
                                        // shared by all locks and users, then read back and set on
                                        // the user. The user ends up holding the same value the
                                        // SDK returned.
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // Sent only after the refreshed time is on the user
                                        // object, because the SDK command receives that same user.
                                        SmartLock.addPassword(user, sequence, password, effectiveDate,
                                                expiryDate, effectiveTime, expiryTime, weekDaySet, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A failed refresh ends the operation here. The error text
                                        // goes straight to the caller and no password command is
                                        // sent.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is due, so the stored key is used at once.
                                SmartLock.addPassword(user, sequence, password, effectiveDate,
                                        expiryDate, effectiveTime, expiryTime, weekDaySet, callback);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then the caller gets the
                        // message. getMessage can be null for exceptions created without one, so
                        // callers may receive null.
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 删除指纹、 密码、 IC卡
     * @param user          当前用户
     * @param sequence      用户编号
     * @param userType     用户类型
     * @param callback       操作回调
     */
    public void deleteFingerOrPwd(final UserLock user, final int sequence, final String userType, final ResultCallback<Boolean> callback) {
        // Code 3 marks a delete. Unlike addPwd, the serial comes from the static
        // LockDetailViewModel.mUserLockLocal, which must be set (for example, by opening the
        // lock's detail screen) before this is called, or the lookup throws.
        scanType = 3;
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Reset for the same reason as in addPwd: a null after the scan means
                            // no advertisement matched.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // The view model's serial is read again for every
                                    // advertisement, so if that static changes during a scan,
                                    // later results are matched against the new value.
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber()))
                                        mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // No matching lock was seen before the scan ended; nothing
                                        // is stored and no delete is sent.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // After storing the scanned lock, this path sends the
                                        // delete at once when no AES refresh is due. Otherwise it
                                        // re-runs the lookup so the stored-lock branch refreshes
                                        // the AES time first.
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        if (SmartLock.isShouldUpdateAes(user)) {
                                            deleteFingerOrPwd(user, sequence, userType, callback);
                                            return;
                                        }
                                        // The delete command is chosen by comparing the exact
                                        // userType text. For example, "密码用户" deletes a password,
                                        // "指纹用户" deletes a fingerprint, and any other text, such
                                        // as an IC-card label, deletes an IC-card user. A null
                                        // userType throws here.
                                        if (userType.equals("密码用户")) {
                                            SmartLock.deletePassword(user, sequence, callback);
                                        } else if (userType.equals("指纹用户")) {
                                            SmartLock.deleteFingerprint(user, sequence, callback);
                                        } else {
                                            SmartLock.deleteIcCardUser(user, sequence, callback);
                                        }
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES
                            // Stored-lock branch: the record becomes the SDK descriptor before any
                            // AES refresh can use it.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The delete waits for the refresh, so it goes out with the new
                                // AES time on the user.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        // Same global AES_TIME write and read-back as in addPwd.
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // Same three-way choice on userType as in the scan branch,
                                        // run after the refresh.
                                        if (userType.equals("密码用户")) {
                                            SmartLock.deletePassword(user, sequence, callback);
                                        } else if (userType.equals("指纹用户")) {
                                            SmartLock.deleteFingerprint(user, sequence, callback);
                                        } else {
                                            SmartLock.deleteIcCardUser(user, sequence, callback);
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A refresh failure skips the delete and forwards only the
                                        // SDK's error text.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // Same three-way choice on userType, used when no refresh is due.
                                if (userType.equals("密码用户")) {
                                    SmartLock.deletePassword(user, sequence, callback);
                                } else if (userType.equals("指纹用户")) {
                                    SmartLock.deleteFingerprint(user, sequence, callback);
                                } else {
                                    SmartLock.deleteIcCardUser(user, sequence, callback);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup failures end the delete here with the exception message.
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 请求添加指纹(第一次验证)
     *
     * @param user          当前用户
     * @param sequence      用户编号
     * @param effectiveDate 有效期起始日期
     * @param expiryDate    有效期结束日期
     * @param effectiveTime 有效期起始时间
     * @param expiryTime    有效期结束时间
     * @param weekDaySet    有效期内有效星期集合
     * @param manufacturerId  门锁序列号
     * @param callback      操作回调
     */
    public void requestAddFinger(final UserLock user, final int sequence,
                                 final Calendar effectiveDate, final Calendar expiryDate,
                                 final Calendar effectiveTime, final Calendar expiryTime,
                                 final int weekDaySet, final String manufacturerId, final ResultCallback<Boolean> callback) {
        // Code 1 marks the first fingerprint step; requestAddIcCrad uses the same code.
        scanType = 1;
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(manufacturerId)
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Cleared so a scan with no match fails instead of reusing an earlier
                            // lock.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // Matches against the serial passed in, which shadows the
                                    // field set during initialization.
                                    if (!manufacturerId.equals(lockBaseInfo.getLockSerialNumber())) return;
                                    mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // No match, so the request fails without storing a lock.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Re-enters with the same validity window and serial so
                                        // the stored-lock branch sends the request.
                                        requestAddFinger(user, sequence, effectiveDate, expiryDate, effectiveTime, expiryTime, weekDaySet,manufacturerId, callback);
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES

                            // The stored record becomes the target for the AES refresh and for the
                            // SDK request.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);

                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The fingerprint request is sent only after the new AES time has
                                // been copied onto the user.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));

                                        // The current time in milliseconds is read when the
                                        // request is sent. On this path, that is after the refresh
                                        // has finished, not when requestAddFinger was called.
                                        SmartLock.addFingerprintRequest(user, sequence,
                                                System.currentTimeMillis(), effectiveDate, expiryDate, effectiveTime,
                                                expiryTime, weekDaySet, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // The refresh error ends the request; the SDK request is
                                        // never sent.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is due, so the request goes out at once with the
                                // current time.
                                SmartLock.addFingerprintRequest(user, sequence,
                                        System.currentTimeMillis(), effectiveDate, expiryDate, effectiveTime,
                                        expiryTime, weekDaySet, callback);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup errors are reported as the exception message, which may be null.
                        callback.onError(e.getMessage());
                    }
                });

    }

    /**
     * 第二次确认录入指纹信息
     *
     * @param user          当前用户
     * @param sequence      用户编号
     * @param effectiveDate 有效期起始日期
     * @param expiryDate    有效期结束日期
     * @param effectiveTime 有效期起始时间
     * @param expiryTime    有效期结束时间
     * @param weekDaySet    有效期内有效星期集合
     * @param manufacturerId   门锁序列号
     * @param callback      操作回调
     */
    public void confirmAddFinger(final UserLock user, final int sequence,
                                 final Calendar effectiveDate, final Calendar expiryDate,
                                 final Calendar effectiveTime, final Calendar expiryTime,
                                 final int weekDaySet, final String manufacturerId, final ResultCallback<Boolean> callback) {
        // Code 2 marks a confirm step; confirmAddIcCard uses the same code.
        scanType = 2;
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(manufacturerId)
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Reset so only a lock matched during this scan can pass onScanFinish.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // The serial parameter, not the field, decides the match.
                                    if (!manufacturerId.equals(lockBaseInfo.getLockSerialNumber())) return;
                                    mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // No matching advertisement, so the confirm step fails and
                                        // nothing is stored.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance()
                                                .addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Runs again after storing, with the same arguments, so
                                        // the confirm goes through the stored-lock branch.
                                        confirmAddFinger(user, sequence, effectiveDate, expiryDate, effectiveTime, expiryTime, weekDaySet, manufacturerId, callback);
                                    }
                                }
                            });
                        } else {//此锁已入库 判断是否需要更新AES
                            // Converts the stored record before the AES check, which may need it.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The confirm waits for any AES refresh so the user holds the
                                // current key time.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // Passes the literal 0 where the request step passes the
                                        // current time. All other arguments match
                                        // requestAddFinger.
                                        SmartLock.addFingerprintConfirm(user, sequence,
                                                0, effectiveDate, expiryDate, effectiveTime,
                                                expiryTime, weekDaySet, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A refresh failure ends the confirm with the SDK's error
                                        // text.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // Same confirm with 0, sent immediately because no refresh is due.
                                SmartLock.addFingerprintConfirm(user, sequence,
                                        0, effectiveDate, expiryDate, effectiveTime,
                                        expiryTime, weekDaySet, callback);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup errors end the confirm here.
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 请求添加IC卡(第一次验证)
     *
     * @param user          当前用户
     * @param sequence      用户编号
     * @param effectiveDate 有效期起始日期
     * @param expiryDate    有效期结束日期
     * @param effectiveTime 有效期起始时间
     * @param expiryTime    有效期结束时间
     * @param weekDaySet    有效期内有效星期集合
     * @param manufacturerId  门锁序列号
     * @param callback      操作回调
     */
    public void requestAddIcCrad(final UserLock user, final int sequence,
                                 final Calendar effectiveDate, final Calendar expiryDate,
                                 final Calendar effectiveTime, final Calendar expiryTime,
                                 final int weekDaySet, final String manufacturerId, final ResultCallback<Boolean> callback) {

        // Uses code 1, the same value requestAddFinger writes, so scanType does not tell a card
        // request apart from a fingerprint request.
        scanType = 1;

        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(manufacturerId)
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Cleared so the finish handler reports a miss unless this scan
                            // matched.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // Filters on the caller's serial; any number of matches leaves
                                    // the last one.
                                    if (!manufacturerId.equals(lockBaseInfo.getLockSerialNumber())) return;
                                    mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // Nothing matched, so the caller gets the not-found
                                        // message.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Stores the scanned lock and repeats the whole request
                                        // through the stored-lock branch.
                                        requestAddIcCrad(user, sequence, effectiveDate, expiryDate, effectiveTime, expiryTime, weekDaySet,manufacturerId, callback);
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES
                            // The stored record is needed both by the AES refresh and as the
                            // command target.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The card request is held back until the refreshed AES time is on
                                // the user.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // As with fingerprints, the first card step sends the
                                        // current time in milliseconds, read after the refresh
                                        // completes.
                                        SmartLock.addIcCardRequest(user, sequence,
                                                System.currentTimeMillis(), effectiveDate, expiryDate, effectiveTime,
                                                expiryTime, weekDaySet, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // The refresh error is passed on and the card request is
                                        // dropped.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is due, so the card request is sent at once.
                                SmartLock.addIcCardRequest(user, sequence,
                                        System.currentTimeMillis(), effectiveDate, expiryDate, effectiveTime,
                                        expiryTime, weekDaySet, callback);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup failures surface as the exception message.
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 第二次确认收取IC卡信息
     *
     * @param user          当前用户
     * @param sequence      用户编号
     * @param effectiveDate 有效期起始日期
     * @param expiryDate    有效期结束日期
     * @param effectiveTime 有效期起始时间
     * @param expiryTime    有效期结束时间
     * @param weekDaySet    有效期内有效星期集合
     * @param manufacturerId   门锁序列号
     * @param callback      操作回调
     */
    public void confirmAddIcCard(final UserLock user, final int sequence,
                                 final Calendar effectiveDate, final Calendar expiryDate,
                                 final Calendar effectiveTime, final Calendar expiryTime,
                                 final int weekDaySet, final String manufacturerId, final ResultCallback<Boolean> callback) {
        // Code 2, shared with confirmAddFinger.
        scanType = 2;
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(manufacturerId)
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Reset so a miss in this scan is reported, not hidden by an earlier
                            // lock.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // Only advertisements carrying the caller's serial are kept.
                                    if (!manufacturerId.equals(lockBaseInfo.getLockSerialNumber())) return;
                                    mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // Scan found nothing, so the card confirm fails without
                                        // storing anything.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance()
                                                .addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // After storing, the confirm re-enters itself to go
                                        // through the AES check.
                                        confirmAddIcCard(user, sequence, effectiveDate, expiryDate, effectiveTime, expiryTime, weekDaySet,manufacturerId, callback);
                                    }
                                }
                            });
                        } else {//此锁已入库 判断是否需要更新AES
                            // The stored record is converted before the AES decision.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The card confirm is chained after a refresh when one is due.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // The third argument is 0 here, while the card request
                                        // step sends the current time.
                                        SmartLock.addIcCardConfirm(user, sequence,
                                                0, effectiveDate, expiryDate, effectiveTime,
                                                expiryTime, weekDaySet, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A refresh failure ends the confirm with the SDK error
                                        // text.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // Confirm sent at once with 0 when no refresh is needed.
                                SmartLock.addIcCardConfirm(user, sequence,
                                        0, effectiveDate, expiryDate, effectiveTime,
                                        expiryTime, weekDaySet, callback);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup errors stop the card confirm.
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * 配置Wifi
     *
     * @param user    当前用户
     * @param wifiId  wifi名称
     * @param wifiPwd wifi密码
     * @param isOpen  是否打开wifi
     * @param callback  configWifi回调方法
     */
    public void configWifi(final UserLock user, final String wifiId, final String wifiPwd, final Boolean isOpen, final ResultCallback<Boolean> callback) {
        // Code 4 marks Wi-Fi setup. The lock is chosen by the static view-model serial, which must
        // already be set.
        scanType = 4;
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    // In this method the error handler is declared before onNext; order does not
                    // matter, and errors still end the operation with the message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Cleared before scanning so a missed lock is reported.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // Compares each advertisement with the view model's serial.
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber()))
                                        mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // No lock found, so Wi-Fi is not configured.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Stores the lock and calls configWifi again with the same
                                        // credentials so the stored-lock branch sends them.
                                        configWifi(user, wifiId, wifiPwd, isOpen, callback);
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES
                            // Converts the stored record for the AES check and the Wi-Fi command.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The Wi-Fi settings are sent only after a due refresh completes.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));

                                        // The same user object, now holding the new AES time,
                                        // carries the SSID, password and on/off flag to the SDK.
                                        SmartLock.setWifi(user, wifiId, wifiPwd, isOpen, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A refresh failure leaves Wi-Fi unchanged and reports the
                                        // error.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is due, so the settings go out right away.
                                SmartLock.setWifi(user, wifiId, wifiPwd, isOpen, callback);
                            }
                        }
                    }
                });

    }

    /**
     * description: 销毁锁方法
     *
     * @param user     当前用户
     * @param token    令牌
     * @param callback 回调函数
     */
    public void unRegistLock(final UserLock user, final String token, final ResultCallback<Boolean> callback) {
        // Code 5 marks unregistering, with the lock chosen by the static view-model serial.
        scanType = 5;
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup errors end the unregister with the exception message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Reset so only a lock seen in this scan can be stored.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // The view model's serial decides which advertisement counts.
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber()))
                                        mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // Nothing matched, so the lock is not unregistered.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Re-enters with the same token once the scanned lock is
                                        // stored.
                                        unRegistLock(user, token, callback);
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES
                            // The stored record is needed to reach the lock for the AES refresh.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // Unregistering waits for a due AES refresh to finish first.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));

                                        // The token is passed through unchanged to the SDK along
                                        // with the refreshed user.
                                        SmartLock.unregisterLock(user, token, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // The refresh error ends the unregister before the SDK is
                                        // asked.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is due, so unregistering is requested at once.
                                SmartLock.unregisterLock(user, token, callback);
                            }
                        }
                    }
                });

    }

    /**
     * @param user     用户信息
     * @param isOpen   是否打开门铃
     * @param callback 回调方法
     */
    public void setDoorbell(final UserLock user, final Boolean isOpen, final ResultCallback<Boolean> callback) {
        // Does not write scanType. Otherwise it follows the same lookup, scan and AES steps as the
        // other view-model-based operations.
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup errors end the doorbell change.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Cleared so a scan miss is reported.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // Matches against the view model's serial.
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber()))
                                        mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // No lock found, so the doorbell setting is not sent.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Stores the lock and retries the same doorbell setting.
                                        setDoorbell(user, isOpen, callback);
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES
                            // Converts the stored record for the refresh and the command.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The doorbell change is chained after any due AES refresh.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {

                                        // The refreshed time goes to the shared Hawk key and then
                                        // onto the user.
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));

                                        // 设置门铃是否打开
                                        SmartLock.setDoorbell(user, isOpen, callback);

                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A refresh failure ends the operation and forwards only
                                        // the error text.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // 设置门铃是否打开
                                SmartLock.setDoorbell(user, isOpen, callback);
                            }
                        }
                    }
                });
    }

    /**
     * Turns the key tone on or off using the same lookup, scan and AES steps as setDoorbell. It
     * takes a primitive boolean and, like setDoorbell, leaves scanType unchanged.
     */
    public void setKeyToneMute(final UserLock user, final boolean enable, final ResultCallback<Boolean> callback) {
        // The target lock comes from the static view-model serial, so that must be set first.
        YaoGuangLocalDataSource.getInstance()
                .findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lookup failures surface as the exception message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {//此锁未入库
                            // Reset before the scan so an unmatched scan fails.
                            mLockBaseInfo = null;
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    // Each advertisement is compared with the view model's serial.
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber()))
                                        mLockBaseInfo = lockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // No matching lock, so the key-tone setting is not sent.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Stores the scanned lock and repeats the call so the
                                        // setting goes through the stored-lock branch.
                                        setKeyToneMute(user,enable,callback);
                                    }
                                }
                            });

                        } else {//此锁已入库 判断是否需要更新AES
                            // The stored record is converted before it is needed by the refresh.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(user);
                            if (isNeedUpdate) {
                                // The key-tone command waits for a due AES refresh.
                                SmartLock.updateAes(user, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String result) {

                                        // Same shared AES_TIME write and read-back as the other
                                        // operations.
                                        Hawk.put("AES_TIME", result);
                                        user.setAesLockTime((String) Hawk.get("AES_TIME"));

                                        // Sent with the user that now holds the new AES time.
                                        SmartLock.setKeyToneMute(user, enable, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A refresh error ends the operation without changing the
                                        // key tone.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is due, so the setting goes out at once.
                                SmartLock.setKeyToneMute(user, enable, callback);
                            }
                        }
                    }
                });
    }


    /**
     * 扫描蓝牙设备的回调
     */
    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {

        // This default callback is handed to the scanner when it is created in
        // initBluetoothService. It matches against the manufacturerId field, not against any
        // operation's parameter.
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Logs every reported device, matching or not. Joining the byte array into the string
            // prints its type and hash, not its bytes.
            Log.d(TAG, "onScan() called with: " + "device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
            LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
            // A match overwrites mLockBaseInfo, so with several reports of the same lock the last
            // one wins. A null manufacturerId field would throw here.
            if (manufacturerId.equals(lockBaseInfo.getLockSerialNumber())) mLockBaseInfo = lockBaseInfo;
        }

        // Does nothing when a scan ends; deciding what to do with a match happens only in the
        // per-operation callbacks above.
        @Override
        public void onScanFinish() {
        }
    };
}
