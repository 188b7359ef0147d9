/*
 * Wraps calls to a lock service in RxJava Observables. Every method but getServiceKey builds a
 * HashMap whose "method" entry names the remote operation, adds the call's own fields, passes the
 * map through MapSort and hands the result to the matching YaoGuangServiece API call. Some chains
 * map the response through AbsFunc to the declared type, and the two record calls then take the
 * list out of the ListPoint. Every chain subscribes on the io scheduler, delivers on the Android
 * main thread and unsubscribes on io. The shared state is the single instance plus user data read
 * from UserLocalDataSource or the user repository.
 */
package com.garnotra.ehomenew.data.source.remote;

import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfo;
import com.garnotra.ehomenew.data.bean.f300.LockRecordinfo;
import com.garnotra.ehomenew.data.bean.f300.PwdUser;
import com.garnotra.ehomenew.data.bean.f300.ServerKey;
import com.garnotra.ehomenew.data.bean.f300.Token;
import com.garnotra.ehomenew.data.source.local.UserLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ListPoint;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomenew.data.source.remote.service.YaoGuangServiece;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YaoGuangRemoteDataSource {
    /**
     * Set lazily by getInstance on its first call and reused afterwards. The private constructor
     * leaves getInstance as the only way to get an instance.
     */
    private static YaoGuangRemoteDataSource INSTANCE;

    private YaoGuangRemoteDataSource() {
    }

    public static YaoGuangRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new YaoGuangRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * The phone number is read from UserLocalDataSource when this method is called, not when the
     * Observable is subscribed. Unlike the other map-based calls, this one uses MapSort's GET
     * variant.
     */
    public Observable<Token> getToken() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.token.info");
        maps.put("phone", UserLocalDataSource.getInstance().getPhoneNum());
        // AbsFunc sits before observeOn, so the response is turned into a Token on the io thread.
        // Only the delivery to subscribers happens on the main thread.
        return YaoGuangServiece.INSTANCE.getApi().getToken(MapSort.getMD5GetResult(maps))
                .map(new AbsFunc<Token>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes a fixed full URL instead of a parameter map. There is no AbsFunc step, so the
     * ServerKey reaches subscribers exactly as the API call emits it.
     */
    public Observable<ServerKey> getServiceKey() {
        return YaoGuangServiece.INSTANCE.getApi().getServiceKey("http://www.lockvendor.example:8080/App/lockapi/getServerKey")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The lock name, Wi-Fi name and lock info are sent under "title", "wifi" and "lock". The
     * phone, uid and house info come from the stored user data, and "deviceversion" is always the
     * literal "1.0".
     */
    public Observable<Abs> addLock(String lockName, String wifiName, String lockInfo) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "register.yg.lock");
        maps.put("phone", UserLocalDataSource.getInstance().getPhoneNum());
        maps.put("lock", lockInfo);
        maps.put("userid", UserLocalDataSource.getInstance().getUid());
        maps.put("title", lockName);
        maps.put("wifi", wifiName);
        maps.put("deviceversion", "1.0");
        // The house info is looked up by the same uid that is sent under "userid".
        maps.put("houseid", UserLocalDataSource.getInstance().getHouseInfo(UserLocalDataSource.getInstance().getUid()));
        return YaoGuangServiece.INSTANCE.getApi().addLock(MapSort.getMD5PostResultMap(maps))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends only the operation name and eqmid. The response goes through AbsFunc to give a
     * LockDetail.
     */
    public Observable<LockDetail> getLockDetail(String eqmid) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.yg.lockinfo");
        maps.put("eqmid", eqmid);
        return YaoGuangServiece.INSTANCE.getApi().getLockDetail(MapSort.getMD5PostResultMap(maps)).map(new AbsFunc<LockDetail>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The "phone" value here is the username from Injection's user repository, not the phone
     * number from UserLocalDataSource that the other calls use.
     */
    public Observable<Abs> getAddxjlock(String lockName, Long manufacturerId) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.lock.register");
        maps.put("phone", Injection.provideUserRepo().getUserInfo().getUsername());
        // The Long manufacturer id is stored boxed as an Object, so a null id goes into the map as
        // null.
        maps.put("manufacturer", manufacturerId);
        maps.put("lockname", lockName);
        return YaoGuangServiece.INSTANCE.getApi().getAddxjlock(MapSort.getMD5PostResultMap(maps))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Abs> deleteLock(String eqmid) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "del.yg.lock");
        maps.put("eqmid", eqmid);
        maps.put("userid", UserLocalDataSource.getInstance().getUid());
        return YaoGuangServiece.INSTANCE.getApi().deleteLock(MapSort.getMD5PostResultMap(maps))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Every argument goes into the map unchanged. isPwd is sent under the key "level", and the raw
     * Abs response is returned without an AbsFunc step.
     */
    public Observable<Abs> addPwdUser(String isPwd,
                                      String eqmid,
                                      String phone,
                                      String btime,
                                      String etime,
                                      String week,
                                      String hashui,
                                      String nickname,
                                      String password,
                                      String passwordseq) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "add.user.info");
        maps.put("eqmid", eqmid);
        maps.put("phone", phone);
        maps.put("level", isPwd);
        maps.put("btime", btime);
        maps.put("etime", etime);
        maps.put("week", week);
        maps.put("hashui", hashui);
        maps.put("nickname", nickname);
        maps.put("password", password);
        maps.put("passwordseq", passwordseq);

        return YaoGuangServiece.INSTANCE.getApi().addPwdUser(MapSort.getMD5PostResultMap(maps))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Here "level" carries an int, unlike addPwdUser, where the same key holds a String.
     */
    public Observable<Abs> deletePwdUser(String eqmid, String seq, int isPwdUesr) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "del.user.info");
        maps.put("eqmid", eqmid);
        maps.put("seq", seq);
        maps.put("level", isPwdUesr);
        return YaoGuangServiece.INSTANCE.getApi().deletePwdUser(MapSort.getMD5PostResultMap(maps))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<PwdUser> getPwdUsers(String eqmid, int isPwd) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.user.list");
        maps.put("eqmid", eqmid);
        maps.put("level", isPwd);
        // In this chain map comes after observeOn, so AbsFunc runs on the main thread rather than
        // on io. subscribeOn still puts the request on io wherever it sits in the chain.
        return YaoGuangServiece.INSTANCE.getApi().getPwdUsers(MapSort.getMD5PostResultMap(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new AbsFunc<PwdUser>())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Each call sets a single key/value pair on the lock identified by eqmid.
     */
    public Observable<Abs> configLock(String eqmid, String key, String val) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "set.yg.lockinfo");
        maps.put("eqmid", eqmid);
        maps.put("key", key);
        maps.put("val", val);
        return YaoGuangServiece.INSTANCE.getApi().configLock(MapSort.getMD5PostResultMap(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The response is mapped through AbsFunc to a String.
     */
    public Observable<String> getDeleteToken(String eqmid, String hashui) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.cancel.token");
        maps.put("eqmid", eqmid);
        maps.put("hashui", hashui);
        return YaoGuangServiece.INSTANCE.getApi().getDeleteToken(MapSort.getMD5PostResultMap(maps))
                .map(new AbsFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The parameter starTime is sent under the key "startTime". The int pwdtype is stored boxed,
     * and the result stays an untyped Object.
     */
    public Observable<Object> getTempPwd(String eqmid, int pwdtype, String starTime, String endTime) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "set.once.pwd");
        maps.put("eqmid", eqmid);
        maps.put("pwdtype", pwdtype);
        maps.put("startTime", starTime);
        maps.put("endTime", endTime);
        return YaoGuangServiece.INSTANCE.getApi().getTempPwd(MapSort.getMD5PostResultMap(maps))
                .map(new AbsFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<String> getCancelTempPwd(String eqmid) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.delete.code");
        maps.put("eqmid", eqmid);
        return YaoGuangServiece.INSTANCE.getApi().getCancelTempPwd(MapSort.getMD5PostResultMap(maps))
                .map(new AbsFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * For example, getRecordList("E1", 0) sends {method=get.auth.log, eqmid=E1, id=0}. The
     * response then goes through AbsFunc and ListPoint::getList to emit a List<LockRecordinfo>.
     */
    public Observable<List<LockRecordinfo>> getRecordList(String eqmid, int id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.auth.log");
        maps.put("eqmid", eqmid);
        maps.put("id", id);
        // The two map steps run in order on the io thread. AbsFunc first gives a ListPoint, and
        // getList then takes out the list that subscribers receive.
        return YaoGuangServiece.INSTANCE.getApi().getRecordList(MapSort.getMD5PostResultMap(maps))
                .map(new AbsFunc<ListPoint<LockRecordinfo>>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Works the same way as getRecordList, but uses the "get.open.list" operation and emits
     * LockRecordOpenInfo entries.
     */
    public Observable<List<LockRecordOpenInfo>> getRecordSList(String eqmid, int id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "get.open.list");
        maps.put("eqmid", eqmid);
        maps.put("id", id);
        return YaoGuangServiece.INSTANCE.getApi().getRecordSList(MapSort.getMD5PostResultMap(maps))
                .map(new AbsFunc<ListPoint<LockRecordOpenInfo>>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The type and time strings are sent unchanged with seq. AbsFunc maps the response to a
     * ServerKey.
     */
    public Observable<ServerKey> updatePwdTime(String eqmid, String seq, String type, String time) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("method", "edit.auto.info");
        maps.put("eqmid", eqmid);
        maps.put("time", time);
        maps.put("seq", seq);
        maps.put("type", type);
        return YaoGuangServiece.INSTANCE.getApi().updatePwdTime(MapSort.getMD5PostResultMap(maps))
                .map(new AbsFunc<ServerKey>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
