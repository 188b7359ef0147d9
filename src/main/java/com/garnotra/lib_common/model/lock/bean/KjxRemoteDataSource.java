package com.garnotra.lib_common.model.lock.bean;

import com.garnotra.lib_common.http.client.RetrofitClient;
import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockKeyResult;
import com.garnotra.lib_common.model.lock.LockPwd;
import com.garnotra.lib_common.model.lock.LockPwdDetails;
import com.garnotra.lib_common.model.lock.LockRecord;
import com.garnotra.lib_common.model.lock.LockToken;
import com.garnotra.lib_common.model.lock.LockUserKey;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okio.ByteString;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 科技侠（TTLock）云平台开放接口 v3：账号、锁、钥匙、键盘密码与开锁记录
 */
public class KjxRemoteDataSource {
    private static final String BASE_URL = "http://api.sciener.cn/";
    private static final String CLIENT_ID = "YOUR_TTLOCK_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_TTLOCK_CLIENT_SECRET";
    private static final int PAGE_SIZE = 20;

    private static KjxRemoteDataSource INSTANCE = null;

    private final Api api;

    interface Api {
        @FormUrlEncoded
        @POST("oauth2/token")
        Observable<LockToken> token(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("{path}")
        Observable<Abt> post(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("{path}")
        Observable<Object> postObject(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("v3/key/syncData")
        Observable<LockKeyResult> syncData(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("v3/keyboardPwd/get")
        Observable<LockPwdDetails> getKeyboardPwd(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("v3/lock/listKey")
        Observable<LockUserKey> listKey(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("v3/lock/listKeyboardPwd")
        Observable<LockPwd> listKeyboardPwd(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("v3/lockRecord/list")
        Observable<LockRecord> listRecords(@FieldMap Map<String, Object> params);
    }

    private KjxRemoteDataSource() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(BASE_URL)
                .build()
                .create(Api.class);
    }

    public static KjxRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new KjxRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * The parameters every v3 call carries: the client id, the stored access token and the time.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", CLIENT_ID);
        params.put("accessToken", Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN, ""));
        params.put("date", System.currentTimeMillis());
        return params;
    }

    private Map<String, Object> pageParams(int lockId, int page) {
        Map<String, Object> params = params();
        params.put("lockId", lockId);
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Abt> post(String path, Map<String, Object> params) {
        return schedule(api.post(path, params));
    }

    public Observable<LockToken> oAuth(String name, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", CLIENT_ID);
        params.put("client_secret", CLIENT_SECRET);
        params.put("grant_type", "password");
        params.put("username", name);
        params.put("password", ByteString.encodeUtf8(pwd).md5().hex());
        params.put("redirect_uri", BASE_URL);
        return schedule(api.token(params));
    }

    public Observable<Abt> register(String nickname, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", CLIENT_ID);
        params.put("clientSecret", CLIENT_SECRET);
        params.put("username", nickname);
        params.put("password", ByteString.encodeUtf8(pwd).md5().hex());
        params.put("date", System.currentTimeMillis());
        return post("v3/user/register", params);
    }

    public Observable<LockKeyResult> syncData(long lastUpdateDate) {
        Map<String, Object> params = params();
        params.put("lastUpdateDate", lastUpdateDate);
        return schedule(api.syncData(params));
    }

    public Observable<Object> lockInit(LockKey lockKey) {
        Map<String, Object> params = params();
        params.put("lockName", lockKey.getLockName());
        params.put("lockAlias", lockKey.getLockAlias());
        params.put("lockMac", lockKey.getLockMac());
        params.put("lockKey", lockKey.getUnlockKey());
        params.put("lockFlagPos", lockKey.getLockFlagPos());
        params.put("aesKeyStr", lockKey.getAesKeyStr());
        params.put("lockVersion", new Gson().toJson(lockKey.getLockVersion()));
        params.put("adminPwd", lockKey.getAdminPs());
        params.put("noKeyPwd", lockKey.getAdminKeyboardPwd());
        params.put("deletePwd", lockKey.getDeletePwd());
        params.put("pwdInfo", lockKey.getPwdInfo());
        params.put("timestamp", lockKey.getTimestamp());
        params.put("specialValue", lockKey.getSpecialValue());
        params.put("timezoneRawOffset", lockKey.getTimezoneRawOffset());
        params.put("modelNumber", lockKey.getModelNumber());
        params.put("hardwareRevision", lockKey.getHardwareRevision());
        return schedule(api.postObject("v3/lock/init", params));
    }

    public Observable<Abt> reName(String newName, int lockId) {
        Map<String, Object> params = params();
        params.put("lockId", lockId);
        params.put("lockAlias", newName);
        return post("v3/lock/rename", params);
    }

    public Observable<Abt> changeAdmKey(int lockId, String password) {
        Map<String, Object> params = params();
        params.put("lockId", lockId);
        params.put("password", password);
        return post("v3/lock/changeAdminKeyboardPwd", params);
    }

    public Observable<Abt> deleteAllKey(int lockId) {
        Map<String, Object> params = params();
        params.put("lockId", lockId);
        return post("v3/lock/deleteAllKey", params);
    }

    public Observable<Abt> sendEKey(LockKey lockKey, String receiverUsername, String keyName, String startDate, String endDate) {
        Map<String, Object> params = params();
        params.put("lockId", lockKey.getLockid());
        params.put("receiverUsername", receiverUsername);
        params.put("keyName", keyName);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        return post("v3/key/send", params);
    }

    public Observable<Abt> changePeriod(int keyId, long startDate, long endDate) {
        Map<String, Object> params = params();
        params.put("keyId", keyId);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        return post("v3/key/changePeriod", params);
    }

    public Observable<Abt> deleteKey(int keyId) {
        Map<String, Object> params = params();
        params.put("keyId", keyId);
        return post("v3/key/delete", params);
    }

    public Observable<Abt> freezeKey(int keyId) {
        Map<String, Object> params = params();
        params.put("keyId", keyId);
        return post("v3/key/freeze", params);
    }

    public Observable<Abt> unfreezeKey(int keyId) {
        Map<String, Object> params = params();
        params.put("keyId", keyId);
        return post("v3/key/unfreeze", params);
    }

    public Observable<LockUserKey> getListKey(int lockId, int page) {
        return schedule(api.listKey(pageParams(lockId, page)));
    }

    /**
     * Asks the cloud for a keyboard password of the given version and type, valid from start to
     * end. The last flag is not part of the cloud request.
     */
    public Observable<LockPwdDetails> getKeyboardPwd(int lockId, int version, int type, long start, long end, Boolean canAdd) {
        Map<String, Object> params = params();
        params.put("lockId", lockId);
        params.put("keyboardPwdVersion", version);
        params.put("keyboardPwdType", type);
        params.put("startDate", start);
        params.put("endDate", end);
        return schedule(api.getKeyboardPwd(params));
    }

    public Observable<LockPwd> getListKeyBoardPwd(int lockId, int page) {
        return schedule(api.listKeyboardPwd(pageParams(lockId, page)));
    }

    /**
     * deleteType 1: the password was already deleted on the lock over Bluetooth.
     */
    public Observable<Abt> deleteKeyboardPwd(int lockId, int keyboardPwdId) {
        Map<String, Object> params = params();
        params.put("lockId", lockId);
        params.put("keyboardPwdId", keyboardPwdId);
        params.put("deleteType", 1);
        return post("v3/keyboardPwd/delete", params);
    }

    public Observable<LockRecord> listRecords(int lockId, int page) {
        return schedule(api.listRecords(pageParams(lockId, page)));
    }

    /**
     * Uploads one app unlock record made now, marked successful or not.
     */
    public Observable<Abt> uploadRecord(int lockId, boolean success) {
        JsonObject record = new JsonObject();
        record.addProperty("recordType", 1);
        record.addProperty("success", success ? 1 : 0);
        record.addProperty("lockDate", System.currentTimeMillis());
        JsonArray records = new JsonArray();
        records.add(record);
        Map<String, Object> params = params();
        params.put("lockId", lockId);
        params.put("records", records.toString());
        return post("v3/lockRecord/upload", params);
    }
}
