/*
 * Runs commands against one Bluetooth smart lock through the SmartLock SDK, held as a single enum
 * instance. Every command first looks up a stored record for the lock whose id is in
 * YgLockConstants.MANUFAXCTUSERID. If there is no record, it clears mLockBaseInfo, scans, keeps
 * the last advertised device whose serial number matches that id, and stores it. If there is a
 * record, it converts it into mLockBaseInfo, refreshes the AES key when SmartLock reports one is
 * due, and then issues the SDK call with the caller's callback. initBluetoothService must run
 * first, because it sets the id and builds the scanner that the no-record path uses.
 */
package com.garnotra.lib_common.model.yglock.constants;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;

import com.garnotra.lib_common.model.yglock.service.YgLockLocalDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockInfo;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.Calendar;
import java.util.UUID;

import rx.Subscriber;

/**
 * desc 包含所有封装的方法
 */

public enum YgLockHelper {
    INSTANCE;
    private static final String TAG = "LockHelper";
    /**
     * Each command writes its own code here before the lookup: 0 for adding a password, 1 for
     * finger or card requests, 2 for finger or card confirmations, 3 for deletion, 4 for Wi-Fi and
     * 5 for unregistering and for unDeletetToken. setDoorbell and setKeyToneMute leave the
     * previous value in place.
     */
    private int scanType = 0;
    /**
     * Stays null until initBluetoothService creates it. Every command dereferences it on the
     * no-record path, so calling a command before initialization fails there.
     */
    private YgLockBleScanner mBleScanner;
    /**
     * Shared by all commands: the scan callbacks write it, the stored-record branches write it,
     * and updateAes reads it. Two commands running at once overwrite each other's value, so the
     * lock a refresh uses is whichever was written last.
     */
    private LockBaseInfo mLockBaseInfo;

    /**
     * Default callback handed to the scanner when initBluetoothService constructs it. Each command
     * passes its own callback to scanLeDevice, so this one only records a matching lock and never
     * reports anything to a caller.
     */
    private YgLockBleScanner.ScanCallback callback = new YgLockBleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
            // Devices that advertise no name are dropped before a LockBaseInfo is built. The
            // per-command scan callbacks below have no such check.
            if (TextUtils.isEmpty(device.getName())) {
                return;
            }
            // The SDK object is built from the raw advertisement so that getLockSerialNumber can
            // be read and compared with the configured id.
            LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                    device.getAddress(),
                    device.getName(),
                    rssi,
                    scanRecord);

            // Calling equals on the configured id means a null serial simply fails the match. The
            // id itself must be non-null, and initBluetoothService is what assigns it.
            if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                return;
            }
            // A later matching advertisement replaces an earlier one, so the most recently
            // reported matching device wins.
            mLockBaseInfo = tmpLockBaseInfo;
        }

        // Left empty, so a scan driven by this default callback does not persist or report what it
        // found.
        @Override
        public void onScanFinish() {
        }
    };

    /**
     * 添加密码
     */
    public void addPwd(final UserLock userLock, final int addSequence,
                       final String password,
                       final Calendar startDate,
                       final Calendar endDate,
                       final Calendar startTime,
                       final Calendar endTime,
                       final int week,
                       final ResultCallback<Boolean> callback) {
        // addPwd uses code 0.
        scanType = 0;
        // The whole command runs inside onNext. onCompleted does nothing, so a lookup that
        // completes without emitting leaves the caller's callback uncalled.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lookup failures reach the caller only as the exception message, which
                        // can be null when the throwable carries none.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // A null record means this lock has not been stored yet, so it has to be
                        // found over Bluetooth before any SDK call can go out.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // Passing true starts a scan. This per-command callback both collects
                            // matches and continues the command once the scanner signals the end
                            // of the scan.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    // No empty-name check here, so every scan result is turned
                                    // into a LockBaseInfo and judged only by its serial number.
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Results from other locks, or results with no readable
                                    // serial, are ignored; only the configured id counts.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // mLockBaseInfo is cleared before the scan starts, so only a
                                    // lock this scan saw counts as found here.
                                    if (mLockBaseInfo == null) {
                                        // The caller receives the Chinese "lock not found"
                                        // message, and no SDK call is made.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // The scanned lock is converted and persisted so that the
                                        // next lookup can find it instead of scanning again.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // Re-enters with the same arguments, so the second pass
                                        // repeats the lookup and, once the record is returned,
                                        // takes the stored-record branch with its AES check. If
                                        // the lookup still yields null, another scan starts.
                                        addPwd(userLock, addSequence, password, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // Rebuilds the SDK lock object from the stored record, replacing
                            // whatever an earlier scan or command left in the shared field.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // The SDK decides from userLock whether the AES key must be refreshed
                            // before any command is sent.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // A failed refresh ends the command; the password is not
                                        // added.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // The new AES time is saved in Hawk, then read back from
                                        // Hawk and put on the UserLock. The key therefore holds
                                        // the same value in Hawk and on userLock.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // Other parts of the app listening on the
                                        // YG_UPDATE_AESTIME tag receive the new time.
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // Runs only after a successful refresh, with exactly the
                                        // arguments the no-refresh branch uses. The SDK reports
                                        // the outcome through the caller's callback.
                                        SmartLock.addPassword(userLock,
                                                addSequence,
                                                password,
                                                startDate,
                                                endDate,
                                                startTime,
                                                endTime,
                                                week,
                                                callback);
                                    }
                                });
                            } else {
                                // No refresh is due, so the password is added straight away with
                                // the stored lock's info already in mLockBaseInfo.
                                SmartLock.addPassword(userLock,
                                        addSequence,
                                        password,
                                        startDate,
                                        endDate,
                                        startTime,
                                        endTime,
                                        week,
                                        callback);
                            }
                        }
                    }
                });
    }

    /**
     * wifi连接
     */
    public void configWifi(final UserLock userLock,
                           final String wifiName,
                           final String wifiPwd,
                           final Boolean enable,
                           final ResultCallback<Boolean> callback) {
        // configWifi uses code 4.
        scanType = 4;
        // Same lookup as every other command. The Wi-Fi settings are sent only from onNext, after
        // a record or a scan result is available.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Forwards only the message text of the lookup error.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // No stored record, so the lock must be found by scanning before the Wi-Fi
                        // settings can be sent.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // The scan result is collected in the shared mLockBaseInfo, which was
                            // just cleared.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Only an advertisement whose serial equals the configured id
                                    // is accepted.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // Later matching results overwrite earlier ones.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // Because the field was nulled before the scan, null here
                                    // means no matching lock was reported during it.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Stores the found lock before re-entering, so the
                                        // repeated lookup can take the stored branch.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // The re-entry passes wifiName, wifiPwd and enable
                                        // unchanged, including a null enable, which is a boxed
                                        // Boolean.
                                        configWifi(userLock, wifiName, wifiPwd, enable, callback);
                                    }
                                }
                            });
                        } else {
                            // Stored record becomes the lock info that any AES refresh below uses.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // Same AES-due check as the other commands.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // The refresh error goes to the caller, and setWifi is
                                        // skipped.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // Stores the new AES time and copies it onto userLock
                                        // before the Wi-Fi command uses userLock.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // Sends the Wi-Fi name, password and enable flag only
                                        // after the key refresh succeeded.
                                        SmartLock.setWifi(userLock, wifiName, wifiPwd, enable, callback);
                                    }
                                });
                            } else {
                                // No refresh is due, so the Wi-Fi settings go out at once.
                                SmartLock.setWifi(userLock, wifiName, wifiPwd, enable, callback);
                            }
                        }
                    }
                });
    }

    /**
     * 确认添加指纹
     */
    public void confirmAddFinger(final UserLock userLock, final int addSequence,
                                 Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime, int week,
                                 final ResultCallback<Boolean> callback) {
        // Code 2 is shared with confirmAddIcCard.
        scanType = 2;
        // Starts the lookup. The date, time and week arguments are captured by the inner callbacks
        // and sent unchanged on whichever path completes.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message of the lookup error is forwarded.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // Without a stored record, the fingerprint confirmation has to wait for a
                        // scan.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // Scans with a callback that keeps the matching lock and resumes this
                            // command at the end of the scan.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Non-matching serials are skipped.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // The last matching result is the one kept.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // Reports not found when the scan produced no match.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Persists the scanned lock so that the repeated lookup
                                        // returns a record.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // Re-enters confirmAddFinger, so the confirmation is sent
                                        // from the stored-record branch after an AES check.
                                        confirmAddFinger(userLock, addSequence, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // Converts the stored record into the SDK form needed by updateAes.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // The AES key may have to be refreshed before the confirmation.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // A refresh error ends the command without confirming.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // AES time is saved, mirrored onto userLock and broadcast,
                                        // as in every command.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // The confirmation sends the constant 0 as its third
                                        // argument, where the request variants send the current
                                        // time.
                                        SmartLock.addFingerprintConfirm(userLock,
                                                addSequence,
                                                0,
                                                startDate,
                                                endDate,
                                                startTime,
                                                endTime,
                                                week,
                                                callback);
                                    }
                                });

                            } else {
                                // Same confirmation call when no refresh is due.
                                SmartLock.addFingerprintConfirm(userLock,
                                        addSequence,
                                        0,
                                        startDate,
                                        endDate,
                                        startTime,
                                        endTime,
                                        week,
                                        callback);
                            }
                        }
                    }
                });


    }

    /**
     * 确认添加IC卡
     */
    public void confirmAddIcCard(final UserLock userLock, final int addSequence,
                                 Calendar startDate,
                                 Calendar endDate,
                                 Calendar startTime,
                                 Calendar endTime,
                                 int week,
                                 final ResultCallback<Boolean> callback) {
        // Shares code 2 with confirmAddFinger.
        scanType = 2;
        // Card confirmation follows the same lookup, then scan or AES-check sequence as the
        // fingerprint confirmation.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lookup error message is handed to the caller.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // No stored lock, so the command goes through a scan first.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // The scan callback below resumes the card confirmation when the scan
                            // ends.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Keeps only the configured lock.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // Overwrites on each matching result.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // No match during this scan produces the not-found error.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Saves the scanned lock, then repeats the whole
                                        // confirmation.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // The repeated call takes the stored-record branch once
                                        // the lookup returns the saved lock.
                                        confirmAddIcCard(userLock, addSequence, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // Lock info comes from the stored record in this branch.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // Checks whether the key must be refreshed before the card command.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // Card confirmation is skipped if the refresh fails.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // New AES time is written to Hawk and onto userLock, then
                                        // posted on the bus.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // As with fingerprints, the confirmation passes 0 as the
                                        // third argument.
                                        SmartLock.addIcCardConfirm(userLock,
                                                addSequence,
                                                0,
                                                startDate,
                                                endDate,
                                                startTime,
                                                endTime,
                                                week, callback);
                                    }
                                });

                            } else {
                                // Direct confirmation when the key is current.
                                SmartLock.addIcCardConfirm(userLock,
                                        addSequence,
                                        0,
                                        startDate,
                                        endDate,
                                        startTime,
                                        endTime,
                                        week, callback);
                            }
                        }
                    }
                });


    }

    /**
     * 请求添加指纹
     */
    public void requestAddFinger(final UserLock userLock,
                                 final int addSequence,
                                 Calendar startDate,
                                 Calendar endDate,
                                 Calendar startTime,
                                 Calendar endTime,
                                 int week,
                                 final ResultCallback<Boolean> callback) {
        // Code 1 is shared with requestAddIcCrad.
        scanType = 1;
        // A fingerprint request starts with the same stored-lock lookup.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The lookup error message is passed through.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // With no stored record, the request waits on a scan.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // The scan callback continues the request when the scan ends.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Skips results from other locks.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // Keeps the latest matching lock.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // A scan with no match ends the request with the not-found
                                    // error.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Saves the scanned lock and re-enters, so the request
                                        // itself is sent only from the stored-record branch.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // Same arguments on re-entry. The timestamp is not taken
                                        // here but when the SDK call is finally made.
                                        requestAddFinger(userLock, addSequence, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // Uses the stored record for the shared lock info.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // The key may need a refresh before the request.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // Refresh failure ends the request.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // AES time is saved, copied to userLock and broadcast.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // System.currentTimeMillis() is read when this line runs,
                                        // after the refresh. A refresh that finishes 2 s after the
                                        // command started therefore sends a value 2000 ms later
                                        // than one taken on entry.
                                        SmartLock.addFingerprintRequest(userLock, addSequence, System.currentTimeMillis(), startDate, endDate, startTime, endTime, week, callback);
                                    }
                                });

                            } else {
                                // Without a refresh, the current time is taken right after the
                                // lookup.
                                SmartLock.addFingerprintRequest(userLock, addSequence, System.currentTimeMillis(), startDate, endDate, startTime, endTime, week, callback);
                            }
                        }
                    }
                });


    }

    /**
     * 请求添加IC卡
     */
    public void requestAddIcCrad(final UserLock userLock,
                                 final int addSequence,
                                 Calendar startDate,
                                 Calendar endDate,
                                 Calendar startTime,
                                 Calendar endTime,
                                 int week,
                                 final ResultCallback<Boolean> callback) {
        // requestAddIcCrad uses code 1.
        scanType = 1;
        // The card request looks up the stored lock exactly as the fingerprint request does.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The lookup error message goes to the caller.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // No stored record, so a scan is needed first.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // The scan callback resumes the card request at the end of the scan.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Ignores any lock whose serial differs from the configured
                                    // id.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // The last matching result wins.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // No match means the caller gets the not-found error.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Persists the found lock before re-entering the request.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // Re-entry sends the request from the stored-record branch
                                        // with the AES check.
                                        requestAddIcCrad(userLock, addSequence, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // The stored record becomes the shared lock info.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // Checks whether an AES refresh is due.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // A refresh error stops the card request.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // Stores, applies and broadcasts the new AES time.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // The current time in milliseconds is read after the
                                        // refresh completes, as in the fingerprint request.
                                        SmartLock.addIcCardRequest(userLock, addSequence, System.currentTimeMillis(), startDate, endDate, startTime, endTime, week, callback);
                                    }
                                });

                            } else {
                                // Request sent with the time read at this point.
                                SmartLock.addIcCardRequest(userLock, addSequence, System.currentTimeMillis(), startDate, endDate, startTime, endTime, week, callback);
                            }
                        }
                    }
                });

    }

    /**
     * 删除指纹 密码
     */
    public void deleteFingerOrPwd(final UserLock userLock,
                                  final int seq,
                                  final String isPwd,
                                  final ResultCallback<Boolean> callback) {
        // Deletion uses code 3.
        scanType = 3;
        // One method deletes three kinds of user; which one is chosen by the isPwd string.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The lookup error message is forwarded.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // No stored lock, so a scan comes first.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // Unlike the other commands, the end of this scan performs the
                            // deletion itself instead of re-entering the method.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Only the configured lock is accepted.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // Latest matching result kept.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // No match ends with the not-found error.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // After saving the scanned lock, the delete is sent
                                        // directly. This path does not run the isShouldUpdateAes
                                        // check.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // isPwd must be non-null because equals is called on it.
                                        // "密码用户" deletes a password, "指纹用户" deletes a fingerprint,
                                        // and any other value, for example "IC卡用户", deletes an IC
                                        // card user.
                                        if (isPwd.equals("密码用户")) {
                                            SmartLock.deletePassword(userLock, seq, callback);
                                        } else if (isPwd.equals("指纹用户")) {
                                            SmartLock.deleteFingerprint(userLock, seq, callback);
                                        } else {
                                            SmartLock.deleteIcCardUser(userLock, seq, callback);
                                        }
                                    }
                                }
                            });
                        } else {
                            // The stored record becomes the lock info for the refresh.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // A refresh may be due before deleting.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // Nothing is deleted if the refresh fails.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // AES time is saved, applied to userLock and posted.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // Same three-way choice on isPwd, with the IC card
                                        // deletion as the fallback for any other string.
                                        if (isPwd.equals("密码用户")) {
                                            SmartLock.deletePassword(userLock, seq, callback);
                                        } else if (isPwd.equals("指纹用户")) {
                                            SmartLock.deleteFingerprint(userLock, seq, callback);
                                        } else {
                                            SmartLock.deleteIcCardUser(userLock, seq, callback);
                                        }

                                    }
                                });

                            } else {
                                // The same selection when no refresh is due. The slot to delete is
                                // the seq value passed in.
                                if (isPwd.equals("密码用户")) {
                                    SmartLock.deletePassword(userLock, seq, callback);
                                } else if (isPwd.equals("指纹用户")) {
                                    SmartLock.deleteFingerprint(userLock, seq, callback);
                                } else {
                                    SmartLock.deleteIcCardUser(userLock, seq, callback);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 设置门铃
     */
    public void setDoorbell(final UserLock userLock, final Boolean isOpen, final ResultCallback<Boolean> callback) {
        // setDoorbell does not touch scanType; otherwise it follows the same lookup pattern.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message of the lookup error reaches the caller.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // With no stored record, the doorbell setting waits on a scan.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // This scan callback re-enters setDoorbell when the scan ends.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Skips other locks.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // The last match is kept.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // A scan without a match fails the command.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Saves the lock, then repeats the call so the setting
                                        // goes out after an AES check.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        // isOpen is passed through unchanged, including a null
                                        // value of the boxed Boolean.
                                        setDoorbell(userLock, isOpen, callback);
                                    }
                                }
                            });
                        } else {
                            // Lock info comes from the stored record.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // Checks whether the AES key must be refreshed first.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // A refresh error stops the doorbell change.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // Stores and broadcasts the new AES time, then applies the
                                        // doorbell setting.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // Sent only after a successful refresh.
                                        SmartLock.setDoorbell(userLock, isOpen, callback);
                                    }
                                });

                            } else {
                                // Sent directly when the key is current.
                                SmartLock.setDoorbell(userLock, isOpen, callback);
                            }
                        }
                    }
                });

    }

    /**
     * Prepares the SDK and scanner. It must run before any command, because commands read the id
     * it sets and scan with the scanner it builds.
     */
    public void initBluetoothService(Context context, String mDeviceID) {
        // Reads the user id from Hawk; a value must already be stored under USER_ID, since
        // toString is called on the result.
        SmartLock.setUserInfo(Hawk.get("USER_ID").toString());
        BluetoothAdapter mBluetoothAdapter = ((BluetoothManager) context.getSystemService
                (Context.BLUETOOTH_SERVICE)).getAdapter();
        // Every command looks up and matches locks by this static id, so calling this again with
        // another id retargets all later commands.
        YgLockConstants.MANUFAXCTUSERID = mDeviceID;
        // The scanner is built only on the first call. Later calls keep the first adapter and
        // callback but still update the id and reinitialize the transmitter.
        if (mBleScanner == null) {
            mBleScanner = new YgLockBleScanner(mBluetoothAdapter, callback);
            // The UUID is attached once, at the moment the scanner is created.
            mBleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        }
        // The SDK transmitter is initialized on every call with the current adapter.
        SmartLock.initBleTransmitter(context, mBluetoothAdapter);
    }

    /**
     * 设置按键音
     */
    public void setKeyToneMute(final UserLock userLock, final boolean isSilent, final ResultCallback<Boolean> callback) {

        // setKeyToneMute leaves scanType unchanged and then follows the common lookup.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The lookup error message is forwarded to the caller.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // No stored lock, so a scan is needed first.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // This scan callback re-enters setKeyToneMute when the scan ends.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Only the configured lock is accepted.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // The last matching result is kept.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // No match reports not found.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Stores the lock and repeats the command.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        setKeyToneMute(userLock, isSilent, callback);
                                    }
                                }
                            });
                        } else {
                            // The stored record becomes the lock info.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // An AES refresh may be due first.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // Key tone is left unchanged if the refresh fails.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // Saves, applies and broadcasts the new AES time before
                                        // the setting is sent.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // isSilent is a primitive boolean, so no null case applies
                                        // to it.
                                        SmartLock.setKeyToneMute(userLock, isSilent, callback);
                                    }
                                });
                            } else {
                                // Sent at once when no refresh is due.
                                SmartLock.setKeyToneMute(userLock, isSilent, callback);
                            }

                        }

                    }
                });
    }

    /**
     * 取消注册
     */
    public void unRegistLock(final UserLock userLock,
                             final String masterPass,
                             final ResultCallback<Boolean> callback) {
        // Code 5 is shared with unDeletetToken.
        scanType = 5;
        // Unregistering first looks up the stored lock like every other command.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The lookup error message is passed on.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // With no stored record, the unregister waits on a scan.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // The scan callback re-enters unRegistLock at the end of the scan.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Ignores non-matching serials.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // Latest match kept.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // No match fails with not found.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Stores the lock and retries through the stored-record
                                        // branch.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        unRegistLock(userLock, masterPass, callback);
                                    }
                                }
                            });
                        } else {
                            // Lock info comes from the stored record.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // Checks whether the key must be refreshed before unregistering.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // A refresh failure stops the unregister.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // Saves the AES time, copies it to userLock and posts it.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // masterPass is passed to the SDK unregister call as
                                        // given.
                                        SmartLock.unregisterLock(userLock, masterPass, callback);
                                    }
                                });

                            } else {
                                // Direct unregister when the key is current.
                                SmartLock.unregisterLock(userLock, masterPass, callback);
                            }
                        }
                    }
                });
    }

    /**
     * 需要时更新门锁AES密钥，成功后回调true
     */
    public void unDeletetToken(final UserLock userLock,
                               final ResultCallback<Boolean> callback) {
        scanType = 5;
        // Runs only the lookup and the AES step, with no lock command after it.
        YgLockLocalDataSource.getInstance().findLockInfo(YgLockConstants.MANUFAXCTUSERID)
                .subscribe(new Subscriber<YgLockInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Forwards the lookup error message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(YgLockInfo lockInfo) {
                        // No stored record, so the lock is found by scanning first.
                        if (lockInfo == null) {
                            mLockBaseInfo = null;
                            // The scan callback re-enters unDeletetToken when the scan ends.
                            mBleScanner.scanLeDevice(true, new YgLockBleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo tmpLockBaseInfo = new LockBaseInfo(
                                            device.getAddress(),
                                            device.getName(),
                                            rssi,
                                            scanRecord);
                                    // Only the configured lock counts.
                                    if (!YgLockConstants.MANUFAXCTUSERID.equals(tmpLockBaseInfo.getLockSerialNumber())) {
                                        return;
                                    }

                                    // Last match kept.
                                    mLockBaseInfo = tmpLockBaseInfo;
                                }

                                @Override
                                public void onScanFinish() {
                                    // No match reports not found instead of true.
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Saves the lock and repeats, so the refresh check runs
                                        // against the stored record.
                                        YgLockLocalDataSource.getInstance()
                                                .addLockInfo(YgLockInfo.format2LockInfo(mLockBaseInfo));
                                        unDeletetToken(userLock, callback);
                                    }
                                }
                            });
                        } else {
                            // Stored record supplies the lock info for updateAes.
                            mLockBaseInfo = YgLockInfo.format2LockBaseInfo(lockInfo);
                            // When no AES update is due, the callback reports true at once.
                            if (SmartLock.isShouldUpdateAes(userLock)) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onError(String e) {
                                        // A refresh failure is reported as an error, not as false.
                                        callback.onError(e);
                                    }

                                    @Override
                                    public void onComplete(String aesTime) {
                                        // Stores, applies and broadcasts the new AES time before
                                        // reporting success.
                                        Hawk.put("AES_TIME", aesTime);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        RxBus.get().post("YG_UPDATE_AESTIME", aesTime);
                                        // true here means the key was refreshed and the new time
                                        // saved.
                                        callback.onComplete(true);
                                    }
                                });
                            } else {
                                callback.onComplete(true);
                            }
                        }
                    }
                });
    }
}
