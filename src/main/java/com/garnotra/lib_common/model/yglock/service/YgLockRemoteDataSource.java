package com.garnotra.lib_common.model.yglock.service;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.RetrofitClient;
import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockServerKey;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockToken;
import com.garnotra.lib_common.model.yglock.ygbean.YgUnToKenInfo;
import com.garnotra.lib_common.util.RequestSigner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The YG lock cloud (index.php under https://lock-api.example/inter/, the operation named by
 * "method", signed by RequestSigner, replies in Abs). Requests run on the io scheduler and answer
 * on the main thread; a reply that is not a success fails with ApiException.
 */
public class YgLockRemoteDataSource {
    private static YgLockRemoteDataSource instance;
    private final Api api;

    public interface Api {
        @GET("index.php")
        Observable<Abs<YgLockToken>> getToken(@QueryMap Map<String, Object> params);

        @GET("index.php")
        Observable<Abs<YgLockServerKey>> getServiceKey(@QueryMap Map<String, Object> params);

        @GET("index.php")
        Observable<Abs<YgLockDetail>> getLockDetail(@QueryMap Map<String, Object> params);

        @GET("index.php")
        Observable<Abs<YgLockPwdUser>> getPwdUsers(@QueryMap Map<String, Object> params);

        @GET("index.php")
        Observable<Abs<YgUnToKenInfo>> getDeleteToken(@QueryMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("index.php")
        Observable<Abs<Object>> post(@FieldMap Map<String, Object> params);
    }

    private YgLockRemoteDataSource() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://lock-api.example/inter/")
                .build()
                .create(Api.class);
    }

    public static YgLockRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new YgLockRemoteDataSource();
        }
        return instance;
    }

    /**
     * The signed-in user's token and user id on the lock cloud.
     */
    public Observable<YgLockToken> getToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "get.token.info");
        params.put("phone", UserConstants.getUser().getPhone());
        return api.getToken(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cloud's public key, which a lock's registration is sealed with for it.
     */
    public Observable<YgLockServerKey> getServiceKey() {
        return on(api.getServiceKey(sign("get.server.key")).map(new AbsFunc<>()));
    }

    /**
     * The lock's device record, its settings (profile) and the user's registration on it (yguang).
     */
    public Observable<YgLockDetail> getLockDetail(String eqmid) {
        Map<String, Object> params = sign("get.yg.lockinfo", "eqmid", eqmid);
        return on(api.getLockDetail(params).map(new AbsFunc<>()));
    }

    /**
     * Sets one setting of the lock's profile (jxopen, alongt, pwdopen, allopen, door, akey, wifi)
     * to val ("1" on, "0" off).
     */
    public Observable<Abs> configLock(String eqmid, String key, String val) {
        return post(sign("set.yg.lockinfo", "eqmid", eqmid, "key", key, "val", val));
    }

    /**
     * When the user's AES key of the lock was last set (the lock and the phone keep the same time).
     */
    public Observable<Object> setAestime(String eqmid, String aesTime) {
        return post(sign("set.yg.aestime", "eqmid", eqmid, "aestime", aesTime)).map(abs -> abs);
    }

    /**
     * The lock's users of one kind (level 1 password, 2 fingerprint, 3 IC card, 0 all) and the
     * next free slot.
     */
    public Observable<YgLockPwdUser> getPwdUsers(String eqmid, int level) {
        return on(api.getPwdUsers(sign("get.user.list", "eqmid", eqmid, "level", level)).map(new AbsFunc<>()));
    }

    /**
     * Records a user added on the lock: its kind, name, phone, slot, password, days and weekdays.
     */
    public Observable<Abs> addPwdUser(String level, String eqmid, String title, String btime, String etime,
                                      String week, String remark, String nickname, String password,
                                      String passwordseq, String phone, String admin) {
        return post(sign("add.user.info", "level", level, "eqmid", eqmid, "title", title, "btime", btime,
                "etime", etime, "week", week, "remark", remark, "nickname", nickname, "password", password,
                "passwordseq", passwordseq, "phone", phone, "admin", admin));
    }

    public Observable<Abs> deletePwdUser(String eqmid, String seq, int level, String passwordseq) {
        return post(sign("del.user.info", "eqmid", eqmid, "seq", seq, "level", level, "passwordseq", passwordseq));
    }

    /**
     * The token that takes the lock off, for the user's hash of it.
     */
    public Observable<YgUnToKenInfo> getDeleteToken(String eqmid, String hashui) {
        return on(api.getDeleteToken(sign("get.cancel.token", "eqmid", eqmid, "hashui", hashui)).map(new AbsFunc<>()));
    }

    /**
     * Removes the lock from the house once the lock has been taken off with the token.
     */
    public Observable<Object> deleteDevice(String eqmid, String untoken) {
        return post(sign("del.yg.lock", "eqmid", eqmid, "untoken", untoken)).map(abs -> abs);
    }

    private Observable<Abs> post(Map<String, Object> params) {
        return on(api.post(params).map(abs -> {
            if (!abs.isSuccess()) {
                throw new ApiException(abs.getErrCode(), abs.getMessage());
            }
            return (Abs) abs;
        }));
    }

    private static Map<String, Object> sign(String method, Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", method);
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        return RequestSigner.signParamsWithAppHouse(params);
    }

    private static <T> Observable<T> on(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
