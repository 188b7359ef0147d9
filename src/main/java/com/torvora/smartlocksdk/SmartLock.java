/*
 * Drives a Bluetooth smart lock through static calls that each run as an RxJava chain. Most public
 * commands find the user's stored LocalLock record, connect through the shared LockClient, chain
 * protocol requests on the io scheduler, and hand the result or a message to a ResultCallback on
 * the Android main thread. init and initBleTransmitter must run first, because they set up the
 * context, preferences, the LitePal database and the lockSession that every command uses.
 * registerLock, unlock and updateAes store an AES key and its time, and most other commands refuse
 * to run until that key is present. The static fields sessionKey, lockState and requestCounter
 * keep state between calls, so two-step enrolment and firmware sending depend on the order of
 * calls.
 */
package com.torvora.smartlocksdk;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.torvora.smartlocksdk.ble.BleClient;
import com.torvora.smartlocksdk.crypto.AesCbc;
import com.torvora.smartlocksdk.crypto.RandomBytes;
import com.torvora.smartlocksdk.crypto.RsaKeyHolder;
import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.lock.AppContext;
import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.logging.Log2;
import com.torvora.smartlocksdk.protocol.CommandRequests;
import com.torvora.smartlocksdk.protocol.CommandRequests$10;
import com.torvora.smartlocksdk.protocol.CommandRequests$11;
import com.torvora.smartlocksdk.protocol.CommandRequests$12;
import com.torvora.smartlocksdk.protocol.CommandRequests$13;
import com.torvora.smartlocksdk.protocol.CommandRequests$15;
import com.torvora.smartlocksdk.protocol.CommandRequests$17;
import com.torvora.smartlocksdk.protocol.CommandRequests$19;
import com.torvora.smartlocksdk.protocol.CommandRequests$2;
import com.torvora.smartlocksdk.protocol.CommandRequests$20;
import com.torvora.smartlocksdk.protocol.CommandRequests$21;
import com.torvora.smartlocksdk.protocol.CommandRequests$22;
import com.torvora.smartlocksdk.protocol.CommandRequests$24;
import com.torvora.smartlocksdk.protocol.CommandRequests$25;
import com.torvora.smartlocksdk.protocol.CommandRequests$4;
import com.torvora.smartlocksdk.protocol.CommandRequests$5;
import com.torvora.smartlocksdk.protocol.ErrorMessages;
import com.torvora.smartlocksdk.protocol.LockClient;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.dump.AesKeyDump;
import com.torvora.smartlocksdk.dump.BaseLockRandom;
import com.torvora.smartlocksdk.dump.FlagResponse;
import com.torvora.smartlocksdk.dump.LockInfo;
import com.torvora.smartlocksdk.dump.LockKeys;
import com.torvora.smartlocksdk.dump.LockPubKeyInfo;
import com.torvora.smartlocksdk.dump.LockRegInfo;
import com.torvora.smartlocksdk.dump.RandomLockDump;
import com.torvora.smartlocksdk.frame.ConfigFrame2;
import com.torvora.smartlocksdk.protocol.frame.response.FrameResponse;
import com.torvora.smartlocksdk.protocol.frame.response.KeyResponse;
import com.torvora.smartlocksdk.protocol.frame.response.SessionResponse;
import com.torvora.smartlocksdk.protocol2.BlockStore;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.DataUtil;
import com.torvora.smartlocksdk.protocol2.FrameParser;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import com.torvora.smartlocksdk.protocol2.SettingUtil;
import com.torvora.smartlocksdk.storage.FullLock;
import com.torvora.smartlocksdk.storage.LocalLock;
import com.zjzt.smartlock.jni_java.CheckData;
import com.zjzt.smartlock.jni_java.CheckHelper;

import java.io.StringWriter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLException;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class SmartLock {

    /**
     * Gates extra output: the pretty Logger adapter added in init, Log2's debug mode and printed
     * stack traces. It has to be set before init for the adapter to be added.
     */
    static boolean debug;


    /**
     * Firmware image positions passed to updateFirmware and on to BlockStore.fill. POSITION_BOTH
     * is 0x03, the bitwise OR of the front value 0x01 and the back value 0x02.
     */
    public static final int POSITION_FRONT = 0X01;
    public static final int POSITION_BACK = 0x02;
    public static final int POSITION_BOTH = 0x03;

    /**
     * Source-only marker for int parameters meant to hold one of the POSITION_ constants. Nothing
     * checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FirmwarePosition {
    }


    /**
     * Set only by initBleTransmitter. initClient refuses to build a session while it is still
     * null.
     */
    private static BleClient bleTransmitter;
    /**
     * The one session that every command shares. Several chains send their later requests through
     * this field rather than through the client emitted by connect, and doAfterTerminate
     * disconnects it.
     */
    static LockClient lockSession;
    /**
     * Replaced by a new LockState at the start of each unlock. Its AES time is filled in only when
     * that unlock succeeds, and it stays null until unlock runs for the first time.
     */
    static LockState lockState;
    /**
     * Reset to zero at the start of each firmware update, before any package for the new image is
     * sent.
     */
    static AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * Shared across the two enrolment steps. A Request method stores the lock's random value here,
     * then replaces it with the KeyResponse iv on success. The matching Confirm method sends
     * whatever the last Request left, whether that Request was for a fingerprint or a card.
     */
    private static byte[] sessionKey;

    /**
     * Returns the context that init stored in AppContext, so it is only set after init.
     */
    public static Context getContext() {
        return AppContext.getContext();
    }

    /**
     * Uses the "ctrl_id" preference when it is present. Otherwise it derives a hex id from the
     * device fingerprint and saves it, so later launches reuse the same id. It depends on
     * SettingUtil.instance, which init creates.
     */
    static String getCtrlId() {
        SettingUtil settingUtil = SettingUtil.getInstance();
        String uniqId = settingUtil.preferences.getString("ctrl_id", null);
        if (TextUtils.isEmpty(uniqId)) {
            byte[] deviceFingerprint = CryptoUtil.getDeviceFingerprint();
            uniqId = HexUtils.bytesToHex(deviceFingerprint);
            settingUtil.edit().putString("ctrl_id", uniqId).apply();
        }
        return uniqId;
    }

    /**
     * Must run before any other call. The context and SettingUtil are set first because getCtrlId
     * and the storage code read them, and LitePal must be initialised before any LocalLock query
     * or save.
     */
    public static void init(Context context) {
        AppContext.setContext(context);
        SettingUtil.instance = new SettingUtil(context);
        LitePal.initialize(context);
        if (debug) {
            Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().methodCount(1).showThreadInfo(false).build()));
        }

        Log2.setDebugEnabled(debug);
    }


    /**
     * Calling this again replaces both the BLE client and lockSession. Any connection still open
     * on the old session is not touched here.
     */
    public static void initBleTransmitter(Context context, BluetoothAdapter bluetoothAdapter) {
        bleTransmitter = new BleClient(context, bluetoothAdapter);
        initClient();
    }

    private static void initClient() {
        if (bleTransmitter == null)
            throw new RuntimeException("please invoke initBleTransmitter() first.");

        // The user id has to be a decimal int. setUserInfo stores the app key as the user id, so a
        // non-numeric app key makes this throw NumberFormatException.
        int userId = Integer.parseInt(AppContext.getUserId());
        lockSession = new LockClient(bleTransmitter, userId, getCtrlId());
    }

    /**
     * Registration runs these steps in order: read the lock's hardware info, read its registration
     * count, send this app's RSA public key, confirm with the lock's answer, then store the
     * LockKeys it returns. On success the caller gets hex(RSA(aesKey)) followed by the AES-CBC
     * encrypted JSON of the FullLock. The connection is closed after success or failure alike.
     */
    public static void registerLock(final long timestamp, final String userPublicKey, final LockBaseInfo baseInfo, final ResultCallback<String> callback) {
        final FullLock fullLock = new FullLock();
        fullLock.setBaseInfo(baseInfo);
        // Formatted once from the caller's timestamp rather than the device clock, so both
        // key-exchange requests send the same time text.
        final String nowString = DataUtil.getDateTimeFormat().format(new Date(timestamp));

        // subscribeOn(io) keeps the Bluetooth work off the main thread, and observeOn moves the
        // final callbacks back onto it.
        CommandRequests.connect(lockSession, baseInfo.getMacAddress())
                .subscribeOn(Schedulers.io())
                .flatMap((Func1) o -> Observable.create(new CommandRequests$12((LockClient) o)))
                .flatMap((Func1) o -> {
                    LockInfo lockInfo = (LockInfo) o;
                    // Returning Observable.error skips every later flatMap and goes straight to
                    // reportError with this message.
                    if (lockInfo == null) {
                        return Observable.error(new Throwable("获取锁信息失败"));
                    } else {
                        fullLock.setHWInfo(lockInfo);
                        return Observable.create(new CommandRequests$19(lockSession));
                    }
                })
                .flatMap((Func1) o -> {
                    LockRegInfo lockStatus = (LockRegInfo) o;
                    if (lockStatus == null) {
                        return Observable.error(new Throwable("获取锁状态失败"));
                    } else {
                        // The registration count from the lock is copied into the FullLock that is
                        // later serialised for the caller.
                        fullLock.setRegCount(lockStatus.regCnt);
                        RSAPublicKey rsaUserPublicKey = RsaKeyManager.loadPublicKey();
                        // A second load is tried only when the first returned null and
                        // RsaKeyManager reports its key as ready. If both loads give null,
                        // registration fails before anything is sent to the lock.
                        if (rsaUserPublicKey == null && RsaKeyManager.isKeyReady()) {
                            rsaUserPublicKey = RsaKeyManager.loadPublicKey();
                        }
                        if (rsaUserPublicKey == null) {
                            return Observable.error(new Throwable("生成注册信息失败"));
                        } else {
                            if (SmartLock.debug) {
                                new StringBuilder("rsaUserPublicKey: ").append(rsaUserPublicKey);
                            }
                            return Observable.create(new CommandRequests$20(lockSession, rsaUserPublicKey, nowString));
                        }
                    }
                })
                .flatMap((Func1) o -> {
                    LockPubKeyInfo info = (LockPubKeyInfo) o;
                    if (info == null) {
                        return Observable.error(new Throwable("注册锁失败"));
                    } else {
                        return Observable.create(new CommandRequests$21(lockSession, info, nowString));
                    }
                })
                .flatMap((Func1) o -> {
                    LockKeys lockKeys = (LockKeys) o;
                    // Only a non-null LockKeys whose count is zero counts as success.
                    if (lockKeys != null && lockKeys.getCount() == 0) {
                        if (SmartLock.debug) {
                            new StringBuilder("getLockRsaPubKey: ").append(lockKeys.lockRsaPubKey);
                        }
                        // The lock id has to be set on fullLock before saveLockKeys, because that
                        // method looks up the local record by fullLock.getLockId().
                        fullLock.setPublicKey(HexUtils.bytesToHex(lockKeys.lockRsaPubKey));
                        fullLock.setLockId(HexUtils.bytesToHex(lockKeys.getLockId()));
                        saveLockKeys(lockKeys, fullLock);
                        return Observable.just(true);
                    } else {
                        // ResponseCodec.lastError is a shared static holding the code of the last
                        // failed response. Code -24 is shown through the lock_ret_no_press_failure
                        // string resource, and any other code gets a generic message.
                        if (ResponseCodec.lastError == -24) {
                            return Observable.error(new Throwable(getContext().getString(R.string.lock_ret_no_press_failure)));
                        } else {
                            return Observable.error(new Throwable("注册锁失败"));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) result -> {
                            Gson gson = new Gson();
                            String registerInfoJson;
                            // Serialises the FullLock that the chain filled in, including the AES
                            // time that saveLockKeys put on it, into the JSON that is then
                            // encrypted.
                            if (fullLock == null) {
                                StringWriter writer = new StringWriter();
                                gson.toJson(JsonNull.INSTANCE, writer);
                                registerInfoJson = writer.toString();
                            } else {
                                StringWriter writer = new StringWriter();
                                gson.toJson(fullLock, fullLock.getClass(), writer);
                                registerInfoJson = writer.toString();
                            }
                            Logger.json(registerInfoJson);
                            // A new 16-byte AES key is generated for each registration. It
                            // encrypts the JSON and is itself sent only under the caller's RSA
                            // key.
                            byte[] aesKey = RandomBytes.randomBytes(16);
                            if (SmartLock.debug) {
                                new StringBuilder("aesKey: ").append(HexUtils.bytesToHex(aesKey));
                            }
                            String registerInfo = AesCbc.encryptString(registerInfoJson, aesKey);
                            if (SmartLock.debug) {
                                new StringBuilder("registerInfo: ").append(registerInfo).append(" length: ").append(registerInfo.length());
                            }

                            RsaKeyHolder rsaKey = new RsaKeyHolder();
                            try {
                                try {
                                    // Flag 1 is Base64.NO_PADDING. A null userPublicKey throws
                                    // NullPointerException here, which is mapped to its own
                                    // message below.
                                    byte[] keyBytes = Base64.decode(userPublicKey, 1);
                                    RSAPublicKey key = rsaKey.publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                                            .generatePublic(new X509EncodedKeySpec(keyBytes));
                                    System.out.println(key);
                                } catch (NoSuchAlgorithmException e) {
                                    throw new Exception("无此算法");
                                } catch (InvalidKeySpecException e) {
                                    throw new Exception("公钥非法");
                                } catch (NullPointerException e) {
                                    throw new Exception("公钥数据为空");
                                }

                                // The RSA ciphertext comes first as hex. For a 1024-bit key it is
                                // 128 bytes, or 256 hex characters, which is the prefix that
                                // logDecryptedResponse skips before decrypting.
                                String plainStringHex = HexUtils.bytesToHex(RsaUtil.encryptByPublicKey(rsaKey.publicKey, aesKey));
                                String combineResult = plainStringHex + registerInfo;
                                if (SmartLock.debug) {
                                    new StringBuilder("result: ").append(combineResult).append(" length: ").append(combineResult.length());
                                }
                                callback.onComplete(combineResult);
                            } catch (Exception e) {
                                if (SmartLock.debug)
                                    e.printStackTrace();
                                callback.onError(e.getMessage());
                            }
                        },
                        (Action1) throwable -> reportError((Throwable) throwable, callback));

    }

    /**
     * Needs a stored record for this lock and user, but not an AES key. The password is given as
     * hex and sent as raw bytes, and success requires a FlagResponse whose flag is true.
     */
    public static void unregisterLock(UserLock userLock, String password, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        // In RxJava 1, subscribeOn affects the whole chain wherever it appears, so the flatMaps
        // that come before it still run on the io scheduler.
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> Observable.create(new CommandRequests$2((LockClient) lockClient, userLock.getLogicId(),
                        HexUtils.hexToBytes(password))))
                .flatMap((Func1) o -> {
                    FlagResponse flagResponse = (FlagResponse) o;
                    if (flagResponse == null || !flagResponse.flag) {
                        return Observable.error(new Throwable("管理员退出失败"));
                    } else {
                        return Observable.just(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) flag -> callback.onComplete((Boolean) flag),
                        (Action1) throwable -> reportError((Throwable) throwable, callback));


    }

    /**
     * The same string becomes both the app key and the user id. Its bytes feed the user's lock
     * hash, and it must also parse as an int for initClient and buildPacket.
     */
    public static void setUserInfo(String appKey) {
        AppContext.setAppKey(appKey);
        AppContext.setUserId(appKey);
    }

    /**
     * Needed after the flows that do not disconnect by themselves: getOpenLog, unlock, updateAes
     * and the two Request enrolment steps. It requires initBleTransmitter to have run.
     */
    public static void closeConnection() {
        lockSession.disconnect();
    }

    /**
     * Needs a current AES key, meaning a record whose time matches the lock's aesLockTime. The
     * connection is left open afterwards.
     */
    public static void getOpenLog(UserLock userLock, int userId, long since, ResultCallback<List<OpenLog>> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> fetchOpenLogs((LockClient) lockClient, userLock, userId, since))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1) logs -> callback.onComplete((List<OpenLog>) logs),
                        (Action1) throwable -> reportError((Throwable) throwable, callback));

    }

    /**
     * Creates the local record when none exists, records the MAC address, and saves before
     * connecting, so the MAC and hash persist even if the Bluetooth exchange fails. The lock-side
     * steps then either re-sync the hash or only request a fresh key.
     */
    public static void unlock(UserLock userLock, LockBaseInfo baseInfo, ResultCallback<Boolean> callback) {
        lockState = new LockState();
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null) {
            localLock = new LocalLock();
            localLock.setLockId(userLock.getLockId());
            localLock.setUserId(userLock.getUserId());
            // A new record gets the hash that getHashUl computes from the lock id, the user id and
            // the app key.
            localLock.setHashUl(getHashUl(userLock));
        }
        localLock.setMacAddress(baseInfo.getMacAddress());
        localLock.save();
        userLock.setLocalLock(localLock);
        LocalLock savedLock = localLock;
        CommandRequests.connect(lockSession, savedLock.getMacAddress())
                .flatMap((Func1) o -> {
                    LockClient client = (LockClient) o;
                    // A full hash sync is run when no key is stored or the stored time differs
                    // from the lock's aesLockTime. findLocalLock already clears a stale key, so a
                    // null key covers both cases for an existing record.
                    if (savedLock.getAesKey() == null || !userLock.getAesLockTime().equals(savedLock.getAesTime())) {
                        return updateLockHash(client, userLock);
                    } else {
                        return requestAesKey(client, userLock);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1) success -> {
                            // Copies the AES time from the record saved during this unlock into
                            // lockState, for getLockState to return.
                            lockState.setAesLockTime(userLock.getLocalLock().getAesTime());
                            callback.onComplete(true);
                        },
                        (Action1) o -> {
                            Throwable throwable = (Throwable) o;
                            // Only one level of RuntimeException wrapping is removed here.
                            // reportError unwraps the full chain.
                            if (throwable instanceof RuntimeException && throwable.getCause() != null) {
                                throwable = throwable.getCause();
                            }
                            String errorMessage = throwable.getMessage();
                            // When the lock reports that the AES key is invalid, the key is
                            // cleared and the whole unlock starts again. Each such answer from the
                            // lock triggers another full attempt.
                            if (errorMessage != null && errorMessage.equals(getContext().getString(R.string.lock_ret_invalidate_aes))) {
                                userLock.setAesKey(null);
                                unlock(userLock, baseInfo, callback);
                            } else {
                                reportError(throwable, callback);
                            }
                        });
    }

    static Observable<Boolean> requestAesKey(LockClient client, UserLock userLock) {
        LocalLock localLock = userLock.getLocalLock();
        long logicId = userLock.getLogicId();
        String aesKey = localLock.getAesKey();
        // 32 new random bytes go with each key request, together with the logic id, the stored key
        // and the hash.
        byte[] random = RandomBytes.randomBytes(32);
        String hashUl = localLock.getHashUl();
        // The raw response is turned into an Observable of Boolean by SmartLock$79.
        return Observable.create(new CommandRequests$22(client, logicId, aesKey, random, hashUl)).flatMap(new SmartLock$79());
    }

    private static Observable<Boolean> updateLockHash(LockClient client, UserLock userLock) {
        // The hash sync has to succeed first. Its result is then passed to SmartLock$83 together
        // with the same client and lock.
        return syncLockHash(client, userLock).flatMap(new SmartLock$83(client, userLock));
    }

    /**
     * Queries the lock for a random value, then sends the old hash from UserLock, the new hash
     * from the local record, the lock id and the PuL bytes. The AES key in the reply is saved
     * locally with the current time.
     */
    private static Observable<Boolean> syncLockHash(LockClient client, UserLock userLock) {
        LocalLock localLock = userLock.getLocalLock();
        long logicId = userLock.getLogicId();
        return Observable.create(new CommandRequests$24(client, logicId))
                .flatMap((Func1) o -> {
                    RandomLockDump dump = (RandomLockDump) o;
                    if (dump != null) {

                        // hashNew comes from the local record, which findLocalLock or unlock has
                        // just recomputed from the lock id, user id and app key. hashOld is the
                        // hash carried on UserLock.
                        byte[] hashNew = HexUtils.hexToBytes(localLock.getHashUl());
                        byte[] hashOld = getHashBytes(userLock);
                        if (debug) {
                            new StringBuilder("hashNew: ").append(HexUtils.bytesToSpacedHex(hashNew));
                            new StringBuilder("hashOld: ").append(HexUtils.bytesToSpacedHex(hashOld));
                        }
                        // The same random value is passed for two separate parameters of the
                        // request.
                        return Observable.create(new CommandRequests$25(client, userLock.getLogicId(),
                                dump.random, dump.random, hashOld, hashNew, userLock.getLockId(),
                                HexUtils.hexToBytes(userLock.getPuL())));
                    } else {
                        new StringBuilder("error number: ").append(ResponseCodec.lastError);
                        // A null reply becomes an error whose text comes from ErrorMessages for
                        // the last error code that ResponseCodec recorded.
                        return Observable.error(new Throwable(ErrorMessages.getMessage(ResponseCodec.lastError)));
                    }
                })
                .flatMap((Func1) o -> {
                    AesKeyDump dump = (AesKeyDump) o;
                    if (dump != null) {
                        // Saving stamps the key with the current time. updateAes returns that
                        // time, and unlock copies it into lockState.
                        saveAesKey(HexUtils.bytesToHex(dump.aesKey), userLock);
                        return Observable.just(true);
                    } else {
                        new StringBuilder("error number: ").append((byte) (ResponseCodec.lastError & 0xff));
                        return Observable.error(new Throwable(ErrorMessages.getMessage(ResponseCodec.lastError)));
                    }
                });
    }

    /**
     * Second step of fingerprint enrolment, with mode byte 1. It reuses the sessionKey left by
     * addFingerprintRequest, so that call must have succeeded first on the connection it left
     * open. This step disconnects when it finishes.
     */
    public static void addFingerprintConfirm(UserLock userLock, int fingerPrintUserId, long groupId,
                                             Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime,
                                             int permission, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        // groupId is divided by 1000 and also gives a flag. For example, 5000 becomes 5 with the
        // flag true, while 0 becomes 0 with the flag false. Dates go down to the day's midnight in
        // seconds, and times to seconds of the day.
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.addFingerprint((LockClient) lockClient, userLock.getLogicId(),
                        (byte) 1,
                        sessionKey,
                        fingerPrintUserId,
                        toDayStartSeconds(startDate),
                        toDayStartSeconds(endDate),
                        toSecondsOfDay(startTime),
                        toSecondsOfDay(endTime),
                        (byte) permission,
                        groupId / 1000,
                        groupId != 0,
                        userLock.getAesKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) responseFrameResponse -> {
                            // The response content is not checked. Any value that arrives counts
                            // as success.
                            callback.onComplete(true);
                        },
                        (Action1) throwable -> {
                            reportError((Throwable) throwable, callback);
                        });
    }

    /**
     * First step of fingerprint enrolment, with mode byte 0. It queries the lock's random value,
     * stores it in sessionKey and sends it with the enrolment data. The connection is not closed,
     * so the Confirm step can follow.
     */
    public static void addFingerprintRequest(UserLock userLock, int fingerPrintUserId, long groupId,
                                             Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime,
                                             int permission,
                                             ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);

        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.queryRandom((LockClient) lockClient, userLock.getLogicId(), userLock.getAesKey()))
                .flatMap((Func1) string -> {
                    // The random value is kept in the static field as well as being sent, and is
                    // replaced only when the step succeeds.
                    sessionKey = ((BaseLockRandom) string).getLockIdStr();
                    return CommandRequests.addFingerprint(lockSession,
                            userLock.getLogicId(),
                            (byte) 0,
                            sessionKey,
                            fingerPrintUserId,
                            toDayStartSeconds(startDate),
                            toDayStartSeconds(endDate),
                            toSecondsOfDay(startTime),
                            toSecondsOfDay(endTime),
                            (byte) permission,
                            groupId / 1000,
                            groupId != 0,
                            userLock.getAesKey());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1) addKeyResponse -> {
                            // The iv from the response becomes the key that addFingerprintConfirm
                            // or addIcCardConfirm will send. If this step fails, sessionKey keeps
                            // the random value from the query.
                            sessionKey = ((KeyResponse) addKeyResponse).iv;
                            callback.onComplete(true);
                        },
                        (Action1) throwable -> {

                            reportError((Throwable) throwable, callback);
                        });
    }

    /**
     * Queries the random value, then deletes the fingerprint user with it. A refusal from the lock
     * arrives as onComplete(false), not onError.
     */
    public static void deleteFingerprint(UserLock userLock, int fingerPrintUserId, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);

        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.queryRandom((LockClient) lockClient, userLock.getLogicId(), userLock.getAesKey()))
                .flatMap((Func1) baseLockRandom -> Observable.create(new CommandRequests$15(lockSession,
                        userLock.getLogicId(),
                        ((BaseLockRandom) baseLockRandom).getLockIdStr(),
                        fingerPrintUserId, userLock.getAesKey())))
                .flatMap((Func1) sessionResponse -> Observable.just(((SessionResponse) sessionResponse).isSuccess()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) success -> {
                            callback.onComplete((Boolean) success);
                        },
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    public static void addPassword(UserLock userLock, int passwordUserId, String password,
                                   Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime,
                                   int permission,
                                   ResultCallback<Boolean> callback) {
        // Passwords shorter than four characters are rejected before any lookup or connection.
        if (password.length() < 4) {
            callback.onError("密码长度不够");
            return;
        }
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        byte[] passwordBytes = new byte[10];
        byte[] srcBytes = password.getBytes();
        System.arraycopy(srcBytes, 0, passwordBytes, 0, Math.min(srcBytes.length, passwordBytes.length));

        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.queryRandom(lockSession, userLock.getLogicId(), userLock.getAesKey()))
                .flatMap((Func1) string -> {
                    // The random-value result is used only as a non-null gate. It is not passed
                    // into the password request.
                    if (debug)
                        new StringBuilder("auUser: ").append(string);
                    if (string != null) {
                        return Observable.create(new CommandRequests$4(lockSession,
                                userLock.getLogicId(),
                                passwordUserId, password,
                                toDayStartSeconds(startDate),
                                toDayStartSeconds(endDate),
                                toSecondsOfDay(startTime),
                                toSecondsOfDay(endTime),
                                (byte) permission, userLock.getAesKey()));
                    } else {
                        return Observable.error(new Throwable("添加密码用户失败"));
                    }
                })
                .flatMap((Func1) o -> {
                    FrameResponse setPWResult = (FrameResponse) o;
                    if (debug)
                        new StringBuilder("setPWResult: ").append(setPWResult);
                    // Unlike deletePassword, a response that is not a success becomes onError with
                    // a fixed message rather than onComplete(false).
                    if (setPWResult.isSuccess()) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(new Throwable("添加密码用户失败"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) success -> {
                            callback.onComplete((Boolean) success);
                        },
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    /**
     * Queries the random value before deleting the password user. The SessionResponse or
     * FrameResponse success flag is passed on as the Boolean result.
     */
    public static void deletePassword(UserLock userLock, int passwordUserId, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.queryRandom((LockClient) lockClient,
                        userLock.getLogicId(), userLock.getAesKey()))
                .flatMap((Func1) baseLockRandom -> Observable.create(new CommandRequests$5(lockSession,
                        userLock.getLogicId(), passwordUserId, userLock.getAesKey())))
                .flatMap((Func1) result -> Observable.just(((FrameResponse) result).isSuccess()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) success -> callback.onComplete((Boolean) success),
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    /**
     * Card version of addFingerprintConfirm, with mode byte 1. It depends on the sessionKey left
     * by the last Request step and disconnects when it finishes.
     */
    public static void addIcCardConfirm(UserLock userLock, int icCardUserId, long groupId, Calendar startDate,
                                        Calendar endDate, Calendar startTime, Calendar endTime, int permission,
                                        ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.addIcCard((LockClient) lockClient, userLock.getLogicId(),
                        (byte) 1,
                        sessionKey,
                        icCardUserId,
                        toDayStartSeconds(startDate),
                        toDayStartSeconds(endDate),
                        toSecondsOfDay(startTime),
                        toSecondsOfDay(endTime),
                        (byte) permission,
                        groupId / 1000,
                        groupId != 0,
                        userLock.getAesKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) responseFrameResponse -> {
                            callback.onComplete(true);
                        },
                        (Action1) throwable -> {
                            reportError((Throwable) throwable, callback);
                        });
    }

    /**
     * Card version of addFingerprintRequest. It writes the same sessionKey field and leaves the
     * connection open for the Confirm step.
     */
    public static void addIcCardRequest(UserLock userLock, int icCardUserId, long groupId, Calendar startDate,
                                        Calendar endDate, Calendar startTime, Calendar endTime,
                                        int permission,
                                        ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);

        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.queryRandom((LockClient) lockClient, userLock.getLogicId(), userLock.getAesKey()))
                .flatMap((Func1) string -> {
                    sessionKey = ((BaseLockRandom) string).getLockIdStr();
                    return CommandRequests.addIcCard(lockSession,
                            userLock.getLogicId(),
                            (byte) 0,
                            sessionKey,
                            icCardUserId,
                            toDayStartSeconds(startDate),
                            toDayStartSeconds(endDate),
                            toSecondsOfDay(startTime),
                            toSecondsOfDay(endTime),
                            (byte) permission,
                            groupId / 1000,
                            groupId != 0,
                            userLock.getAesKey());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1) ack -> {
                            // Stores the response iv for addIcCardConfirm, replacing the random
                            // value stored earlier in this chain.
                            sessionKey = ((KeyResponse) ack).iv;
                            callback.onComplete(true);
                        },
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    /**
     * Deletes the card user with the random value queried just before. A refusal from the lock is
     * reported as onComplete(false).
     */
    public static void deleteIcCardUser(UserLock userLock, int icCardUserId, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> CommandRequests.queryRandom((LockClient) lockClient,
                        userLock.getLogicId(), userLock.getAesKey()))
                .flatMap((Func1) baseLockRandom -> Observable.create(new CommandRequests$17(lockSession,
                        userLock.getLogicId(), ((BaseLockRandom) baseLockRandom).getLockIdStr(), icCardUserId,
                        userLock.getAesKey())))
                .flatMap((Func1) result -> Observable.just(((SessionResponse) result).isSuccess()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) success -> callback.onComplete((Boolean) success),
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    /**
     * Any reply counts as success, because the ack content is not checked.
     */
    public static void setDoorbell(UserLock userLock, boolean isOpen, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> Observable.create(new CommandRequests$11((LockClient) lockClient, userLock.getLogicId(), isOpen,
                        userLock.getAesKey())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) ack -> callback.onComplete(true),
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    /**
     * Same flow as setDoorbell with a different request. The ack is ignored.
     */
    public static void setKeyToneMute(UserLock userLock, boolean isOpen, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> Observable.create(new CommandRequests$13((LockClient) lockClient, userLock.getLogicId(), isOpen,
                        userLock.getAesKey())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) ack -> callback.onComplete(true),
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    public static void setWifi(UserLock userLock, String ssid, String password, boolean keepAlive, ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, userLock.getMacAddress())
                .flatMap((Func1) lockClient -> Observable.create(new CommandRequests$10((LockClient) lockClient, userLock.getLogicId(), ssid,
                        password, keepAlive, userLock.getAesKey())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate((Action0) () -> lockSession.disconnect())
                .subscribe((Action1) ack -> {
                            // A null ack is reported through onError with a fixed message. Any
                            // non-null ack counts as success.
                            if (ack != null) {
                                callback.onComplete(true);
                            } else {
                                callback.onError("WIFI设置失败");
                            }
                        },
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    private static long toDayStartSeconds(Calendar calendar) {
        // Formatting to yyyyMMdd and parsing back drops the time of day, giving that day's local
        // midnight as epoch seconds. A Calendar at 14:30 becomes 00:00 of the same day in the
        // default time zone.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        long time = 0;
        try {
            String dayString = dayFormat.format(calendar.getTime());
            Date ret = dayFormat.parse(dayString);
            time = ret.getTime() / 1000;
        } catch (ParseException e) {
            if (debug)
                e.printStackTrace();
        }
        // Stays 0 when parsing fails, so the lock would receive zero as the day.
        return time;

    }

    private static long toSecondsOfDay(Calendar calendar) {
        int lHour = calendar.get(Calendar.HOUR_OF_DAY);
        int lMinute = calendar.get(Calendar.MINUTE);
        int lSecond = calendar.get(Calendar.SECOND);

        // Ignores the date part. For example, 14:30:15 gives 14*3600 + 30*60 + 15 = 52215.
        return lHour * 3600 + lMinute * 60 + lSecond;
    }

    /**
     * Prepares the local record the same way as unlock, but always runs the full hash sync. The
     * callback receives the new AES time, which the caller must pass back as aesLockTime, or
     * findLocalLock will treat the key as stale. The connection is left open afterwards.
     */
    public static void updateAes(UserLock userLock, LockBaseInfo baseInfo, ResultCallback<String> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null) {
            localLock = new LocalLock();
            localLock.setLockId(userLock.getLockId());
            localLock.setUserId(userLock.getUserId());
            localLock.setHashUl(getHashUl(userLock));
        }
        localLock.setMacAddress(baseInfo.getMacAddress());
        localLock.save();
        userLock.setLocalLock(localLock);
        CommandRequests.connect(lockSession, localLock.getMacAddress())
                .flatMap((Func1) client -> syncLockHash((LockClient) client, userLock))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1) aBoolean -> callback.onComplete(userLock.getLocalLock().getAesTime()),
                        (Action1) throwable -> reportError((Throwable) throwable, callback));
    }

    private static String toDayStartString(Calendar calendar) {
        // Digits and colons are not pattern letters, so the time part is always the literal text
        // 00:00:00 after the date.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());

        return dayFormat.format(calendar.getTime());

    }

    private static String getErrorMessage(Throwable throwable) {
        // Unwraps every RuntimeException layer that has a cause, so the check below sees the
        // innermost exception.
        while (throwable instanceof RuntimeException && throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        boolean netWorkError = false;
        // SocketTimeoutException does not extend SocketException, so it needs its own test. All
        // three types map to one fixed network message, and any other message is returned
        // unchanged, possibly null.
        if (throwable instanceof SocketTimeoutException) {
            netWorkError = true;
        } else if (throwable instanceof SocketException) {
            netWorkError = true;
        } else if (throwable instanceof SSLException) {
            netWorkError = true;
        }

        String errorMessage;
        if (netWorkError) {
            errorMessage = "网络错误";
        } else {
            errorMessage = throwable.getMessage();
        }
        return errorMessage;
    }

    private static boolean isNetworkError(Throwable throwable) {
        // Same classification as getErrorMessage, but it tests the throwable as given, without
        // unwrapping causes.
        boolean netWorkError = false;
        if (throwable instanceof SocketTimeoutException) {
            netWorkError = true;
        } else if (throwable instanceof SocketException) {
            netWorkError = true;
        } else if (throwable instanceof SSLException) {
            netWorkError = true;
        }
        return netWorkError;
    }


    static void reportError(Throwable throwable, ResultCallback callback) {
        if (debug)
            throwable.printStackTrace();
        // Every chain's error path ends here, so each failure reaches the caller as onError with a
        // single string.
        String errorMessage = getErrorMessage(throwable);
        callback.onError(errorMessage);
    }

    private static byte[] getHashBytes(UserLock userLock) {
        // This is the hash carried on UserLock. syncLockHash sends it as the old hash.
        return HexUtils.hexToBytes(userLock.getHashUl());
    }

    private static long parseTimeOfDay(String timeOfDayString) {
        // Turns "HH:mm" text into seconds of the day. For example, "08:45" gives 8*3600 + 45*60 =
        // 31500. Seconds are always zero because the pattern has none, and unparsable text gives
        // 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        long time = 0;
        Date fixData;
        try {
            fixData = dateFormat.parse(timeOfDayString);
            if (debug)
                new StringBuilder("fixData: ").append(fixData);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(fixData);
            int lHour = calendar.get(Calendar.HOUR_OF_DAY);
            int lMinute = calendar.get(Calendar.MINUTE);
            int lSecond = calendar.get(Calendar.SECOND);

            time = lHour * 3600 + lMinute * 60 + lSecond;
        } catch (ParseException e) {
            if (debug)
                e.printStackTrace();
        }
        return time;
    }

    private static String formatTime(Date time) {
        // Formats only the hour and minute of the given Date, in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateFormat.format(time);
    }


    private static long parseTimeToSeconds(String format) {
        SimpleDateFormat dateFormat = DataUtil.getDateTimeFormat();
        long result = 0;
        try {
            // Parses with DataUtil's shared date-time format and divides milliseconds by 1000.
            // Unparsable text leaves the result at 0.
            result = dateFormat.parse(format).getTime() / 1000;
        } catch (ParseException e) {
            if (debug)
                e.printStackTrace();
        }
        if (debug) {
            new StringBuilder("now: ").append(Calendar.getInstance().getTime().getTime() / 1000);
        }
        return result;
    }

    /**
     * True when the AES key of this lock must be fetched again (updateAes) before a command: no
     * key is stored for it, or the key stored is older than the lock's aesLockTime.
     */
    public static boolean isShouldUpdateAes(UserLock userLock) {
        LocalLock localLock = findLocalLock(userLock);
        // The stale case works through findLocalLock, which clears the key in the returned record,
        // without saving it, when its aesTime differs from the lock's aesLockTime.
        return localLock == null || TextUtils.isEmpty(localLock.getAesKey());
    }

    /**
     * The user's hash of this lock (hex), as the lock and the server know it.
     */
    public static String getHashUl(UserLock userLock) {
        // Same computation that findLocalLock applies to every record it returns. The user id must
        // parse as a long, and the app key must already be set.
        return HexUtils.bytesToHex(CryptoUtil.encryptConcat(HexUtils.hexToBytes(userLock.getLockId()),
                CryptoUtil.longToKey(Long.parseLong(userLock.getUserId())),
                AppContext.getAppKey().getBytes()));
    }

    public static LockState getLockState() {
        // Returns null until unlock has run at least once.
        return lockState;
    }

    public static void updateFirmware(UserLock lock, @FirmwarePosition int position, byte[] data, FirmwareUpdateResultCallback resultCallback) {
        // Needs a current AES key, like the other commands. The image is validated on the io
        // scheduler, and only a valid image triggers sending.
        LocalLock localLock = findLocalLock(lock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            resultCallback.onError("需要开锁一次");
            return;
        }
        lock.setLocalLock(localLock);
        requestCounter.set(0);


        // Filled with the parsed sections for the chosen position, then handed to
        // sendFirmwarePackages.
        BlockStore store = new BlockStore();
        // Validates the image header and extracts the front and back sections with their checksums.
        Observable observable = Observable.create((Observable.OnSubscribe) o -> {
            Observer subscriber = (Subscriber) o;
            FrameParser.ParsedFrame frame = null;
            if (data != null) {
                // The whole image must pass check type 2 with a value of zero before any section
                // header is read.
                CheckHelper helper = CheckData.checkData(data, 2);
                helper.display();
                if (helper.isValidate() && helper.getValue() == 0) {
                    byte[] checkWord = new byte[3];
                    // The front header gives a 3-byte check word at offset 9, a 4-byte start
                    // offset at 16 and a 4-byte length at 20. The back header uses offsets 73, 80
                    // and 84 the same way.
                    System.arraycopy(data, 9, checkWord, 0, checkWord.length);
                    long frontCheckWord = ByteUtils2.bytesToLong(checkWord);
                    byte[] startOfData = new byte[4];
                    System.arraycopy(data, 16, startOfData, 0, startOfData.length);
                    long frontStartOff = ByteUtils2.bytesToLong(startOfData);
                    byte[] lengthOfData = new byte[4];
                    System.arraycopy(data, 20, lengthOfData, 0, lengthOfData.length);
                    long frontDataLength = ByteUtils2.bytesToLong(lengthOfData);
                    new StringBuilder("frontStartOff:").append((int) frontStartOff);
                    int frontLength = (int) frontDataLength;
                    byte[] frontData = new byte[frontLength];
                    // Only length - 16 bytes are copied before the checksum, so it is computed
                    // over a buffer whose last 16 bytes are still zero. For a length of 1024, 1008
                    // bytes are copied and checked, and the remaining 16 are filled in only after
                    // the check passes.
                    System.arraycopy(data, (int) frontStartOff, frontData, 0, frontLength - 16);
                    CheckHelper checkHelper = CheckData.checkData(frontData, 1);
                    checkHelper.display();
                    // Only the low 16 bits of the 3-byte check word are compared with the computed
                    // value, and the result must also be of type 1 and valid.
                    if (1 == checkHelper.getType() && checkHelper.isValidate() && (frontCheckWord & 0xFFFF) == checkHelper.getValue()) {
                        System.arraycopy(data, (int) (frontStartOff + frontLength - 16), frontData, frontLength - 16, 16);

                        frame = new FrameParser.ParsedFrame();
                        frame.frontStartOffset = frontStartOff;
                        frame.frontDataLength = frontDataLength;
                        frame.frontBytes = frontData;
                    }

                    // The back section is parsed only when the front passed. A failed back check
                    // clears frame, which rejects the whole image.
                    if (frame != null) {
                        System.arraycopy(data, 73, checkWord, 0, checkWord.length);
                        long backCheckWord = ByteUtils2.bytesToLong(checkWord);
                        System.arraycopy(data, 80, startOfData, 0, startOfData.length);
                        long backStartOff = ByteUtils2.bytesToLong(startOfData);
                        System.arraycopy(data, 84, lengthOfData, 0, lengthOfData.length);
                        long backDataLength = ByteUtils2.bytesToLong(lengthOfData);
                        new StringBuilder("backStartOff:").append((int) backStartOff);
                        int backLength = (int) backDataLength;
                        byte[] backData = new byte[backLength];
                        System.arraycopy(data, (int) backStartOff, backData, 0, backLength - 16);
                        helper = CheckData.checkData(backData, 1);
                        helper.display();
                        if (1 == helper.getType() && helper.isValidate() && (backCheckWord & 0xFFFF) == helper.getValue()) {
                            System.arraycopy(data, (int) (backStartOff + backLength - 16), backData, backLength - 16, 16);

                            // A temporary frame collects the back fields, which are then copied
                            // onto the front frame, so one ParsedFrame holds both sections.
                            FrameParser.ParsedFrame backFrame = new FrameParser.ParsedFrame();
                            backFrame.backStartOffset = backStartOff;
                            backFrame.backDataLength = backDataLength;
                            backFrame.backBytes = backData;

                            frame.backStartOffset = backFrame.backStartOffset;
                            frame.backDataLength = backFrame.backDataLength;
                            frame.backBytes = backFrame.backBytes;
                        } else {
                            frame = null;
                        }
                    }
                }
            }
            // Any failure, including null data, gives one error with a fixed message. An exception
            // thrown inside this block, such as an out-of-range header offset, is routed to
            // onError by RxJava.
            if (frame != null) {
                store.fill(position, frame);
                subscriber.onNext(Boolean.valueOf(true));
            } else {
                subscriber.onError(new Throwable("固件校验失败"));
            }
            // onCompleted after onError does nothing for the Subscriber below, because RxJava's
            // safe wrapper drops events once a terminal event has arrived.
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                reportError(e, resultCallback);
            }

            @Override
            public void onNext(Object object) {
                // Sending starts only after the store has been filled successfully, from the main
                // thread.
                SmartLock.sendFirmwarePackages(lock, resultCallback, store);
            }
        });

    }


    static void sendFirmwarePackages(UserLock lock, FirmwareUpdateResultCallback resultCallback, BlockStore store) {
        // A one-element array so that the SmartLock$75 subscriber can update the count it is
        // given.
        int[] completeCount = {0};
        LockClient client = lockSession;
        new StringBuilder("send data package size: ").append(store.blockCount);
        // Each emission from SmartLock$77 is delayed by 16 ms. The work runs on io, results are
        // delivered on the main thread, and SmartLock$76 runs after the stream ends.
        Observable observable = Observable.create(new SmartLock$77(store, client, lock)).delay(16L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new SmartLock$76());
        observable.subscribe(new SmartLock$75(resultCallback, completeCount, lock, store));
    }

    private static Observable<Integer> sendFirmwarePackage(LockClient client, UserLock lock, BlockStore store) {
        new StringBuilder("send data package size: ").append(store.blockCount);
        // Same source as sendFirmwarePackages, without the delay or schedulers, so the caller
        // chooses how to run it.
        return Observable.create(new SmartLock$77(store, client, lock));
    }

    private static Observable<List<OpenLog>> fetchOpenLogs(LockClient client, UserLock userLock, int userId, long since) {
        // Mutable counter handed to SmartLock$80 along with the user id, client, lock and start
        // time.
        int[] counter = {0};
        return Observable.create(new SmartLock$80(userId, client, userLock, since, counter));
    }

    private static void saveAesKey(String aesKey, UserLock userLock) {
        // The time stamped here is what later calls compare against the caller's aesLockTime.
        String aesTime = DataUtil.formatNow();
        LocalLock localLock = userLock.getLocalLock();
        localLock.setAesKey(aesKey);
        localLock.setAesTime(aesTime);
        localLock.save();
    }


    private static void saveLockKeys(LockKeys lockKeys, FullLock fullLock) {
        // Finds an existing record by lock id and current user, reuses the first match, and
        // creates a new one otherwise.
        List<LocalLock> search = DataSupport.where("lockId = ? and userId = ?",
                fullLock.getLockId(), AppContext.getUserId()).find(LocalLock.class);
        LocalLock localLock;
        if (search.size() > 0) {
            localLock = search.get(0);
        } else {
            localLock = new LocalLock();
        }
        String time = DataUtil.formatNow();
        // The same time goes into the FullLock and the local record, so the registration JSON and
        // the stored key carry a matching AES time.
        fullLock.setAesLockTime(time);
        localLock.setAesKey(HexUtils.bytesToHex(lockKeys.lockAesKey));
        localLock.setAesTime(time);
        localLock.setMacAddress(fullLock.getMacAddress());
        // Registration stores the hash sent by the lock. findLocalLock later replaces it in memory
        // with the locally computed hash.
        localLock.setHashUl(HexUtils.bytesToHex(lockKeys.hashUL));
        localLock.setLockId(fullLock.getLockId());
        localLock.setUserId(AppContext.getUserId());

        localLock.save();

    }

    private static LocalLock findLocalLock(UserLock userLock) {
        String lockId = userLock.getLockId();
        String userId = userLock.getUserId();
        String time = userLock.getAesLockTime();


        // Only the first match is used if several records share the lock id and user id. The
        // method returns null when none matches.
        List<LocalLock> find = DataSupport.where("lockId = ? and userId = ?", lockId, userId).find(LocalLock.class);
        if (find.size() == 0) {
            return null;
        }
        LocalLock localLock = find.get(0);
        // The hash is recomputed on every lookup but only set in memory. It is written to the
        // database only when a caller saves the record.
        localLock.setHashUl(HexUtils.bytesToHex(
                CryptoUtil.encryptConcat(HexUtils.hexToBytes(lockId),
                        CryptoUtil.longToKey(Long.parseLong(userId)),
                        AppContext.getAppKey().getBytes())));
        // The key is cleared in memory when none is stored or its time differs from the caller's
        // aesLockTime, which makes the key-guarded commands refuse to run.
        if (localLock.getAesKey() == null || !time.equals(localLock.getAesTime())) {
            localLock.setAesKey(null);
        }

        return localLock;
    }

    private static void logDecryptedResponse(String responseString, byte[] aesKey) {
        // Skips the first 256 hex characters, which form the RSA-encrypted key prefix that
        // registerLock builds, and decrypts the rest with the given AES key.
        String frameBodyString = responseString.substring(256);
        String decryptedBody = AesCbc.decryptString(frameBodyString, aesKey);
        Logger.json(decryptedBody);
    }

    static byte[] buildPacket(UserLock userLock, String ctrlId, byte[] random, byte[] hashUl, int command, boolean responseNeeded, int frameNumber) {
        int userId;
        try {
            // A user id that is not an int is turned into a RuntimeException with a fixed message.
            userId = Integer.parseInt(userLock.getUserId());
        } catch (NumberFormatException e) {
            throw new RuntimeException("userId 错误");
        }
        byte[] ql = CryptoUtil.longToKey(userId);
        byte[] ctrl = CryptoUtil.padKey(HexUtils.hexToBytes(ctrlId));
        // The logic id and the frame number are each written into 4 bytes by
        // ByteUtils2.longToBytes.
        byte[] userIdBytes = ByteUtils2.longToBytes(userLock.getLogicId(), 4);
        byte[] frameNumberBytes = ByteUtils2.longToBytes(frameNumber, 4);
        // The 2-byte field is the type-1 check value computed over the random bytes, so the lock
        // can verify them.
        CheckHelper checkHelper = CheckData.checkData(random, 1);
        byte[] crc = ByteUtils2.longToBytes(checkHelper.getValue(), 2);
        // The arguments follow ConfigFrame2's field order: user key, padded controller id, logic
        // id, frame number, response flag byte, random, check value, command byte and hash.
        ConfigFrame2 frame = new ConfigFrame2(ql,
                ctrl,
                userIdBytes,
                frameNumberBytes,
                responseNeeded ? (byte) 1 : 0,
                random,
                crc,
                (byte) command, hashUl);
        return frame.getPacket();
    }
}
