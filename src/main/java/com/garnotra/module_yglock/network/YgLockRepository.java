/*
 * Builds a parameter map for each lock operation and sends it through the single YgLockApi held by
 * YgLockService. Every method follows one path: fill a fresh HashMap with a method selector and
 * the device fields, pass it through RequestSigner.signParamsWithAppHouse, and call the matching
 * endpoint. The Abs envelope is then mapped to its payload with AbsFunc, the request runs on the
 * IO scheduler, and results are delivered on the Android main thread. The returned Observable
 * sends nothing until someone subscribes.
 */
package com.garnotra.module_yglock.network;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_yglock.bean.LockRecordOpenInfo;
import com.garnotra.module_yglock.bean.LockRecordinfo;
import com.garnotra.module_yglock.bean.YgLockPwdinfo;
import com.garnotra.module_yglock.bean.YgLockUpdateInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single enum constant makes this a process-wide singleton, and it keeps no state between calls.
 */
public enum YgLockRepository {
    /**
     * 设备仓库
     */
    INSTANCE;

    /**
     * 绑定带WIFI设备
     *
     * @param lockName 锁名称
     * @param wifiSn   wifi sn
     */
    public Observable<YgLockPwdinfo> bindLock(String lockName, String wifiSn, String mapType, String version) {

        Map<String, Object> params = new HashMap<>();
        // Reads the phone of the current user from UserConstants, so a user must be set before
        // binding.
        String phone = UserConstants.getUser().getPhone();
        params.put("method", "manage.yg.lock");
        params.put("phone", phone);
        params.put("lock", mapType);
        params.put("title", lockName);
        params.put("wifi", wifiSn);
        // deviceversion is always the fixed text 1.0. The caller's version goes under the key
        // unquie, and mapType goes under lock.
        params.put("deviceversion", "1.0");
        params.put("unquie", version);

        // observeOn comes before subscribeOn here, but subscribeOn takes effect from any position,
        // so the threading matches the other methods.
        return YgLockService.INSTANCE.getApi()
                .bindLock(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the device serial as eqmsn with the new title in a form-encoded PUT. Unlike the other
     * methods, it sets no unsubscribeOn.
     */
    public Observable<Object> updateDeviceInfo(String sn, String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("eqmsn", sn);
        params.put("title", title);
        return YgLockService.INSTANCE.getApi()
                .updateEquipment(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开锁记录
     */
    public Observable<List<LockRecordinfo>> getLockRecords(String sn, int logId) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.yg.log");
        params.put("eqmid", sn);
        // Lock records and open records share the manage.yg.log selector and differ only by type:
        // 0 here, 1 in getOpenRecords.
        params.put("type", 0);
        // logId is the paging cursor. The view model sends 0 for a first page and the id of the
        // last received entry for later pages.
        params.put("logid", logId);
        return YgLockService.INSTANCE.getApi()
                .getLockRecords(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .map(PointList::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 上报版本号
     * @param principals 前板号
     * @param back 后板号
     */
    public Observable<Object> reportVersion(String sn, String principals, String back) {
        Map<String, Object> params = new HashMap<>();
        // Shares the manage.yg.version selector with getVersionInfo. This call POSTs both board
        // versions, while that one GETs with only the device id.
        params.put("method", "manage.yg.version");
        params.put("eqmid", sn);
        params.put("verfront", principals);
        params.put("verback", back);
        return YgLockService.INSTANCE.getApi()
                .reportVersion(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 开门记录
     */
    public Observable<List<LockRecordOpenInfo>> getOpenRecords(String sn, int logId) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.yg.log");
        params.put("type", 1);
        params.put("eqmid", sn);
        params.put("logid", logId);
        // After AbsFunc yields the PointList, getList unwraps it so callers get a plain List.
        return YgLockService.INSTANCE.getApi()
                .getOpenRecords(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .map(PointList::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 更新设备版本信息
     */
    public Observable<YgLockUpdateInfo> getVersionInfo(String sn) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.yg.version");
        params.put("eqmid", sn);
        return YgLockService.INSTANCE.getApi()
                .getVersion(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 清空记录
     */
    public Observable<YgLockPwdinfo> clearRecords(String sn){
        // Sends just the device id under manage.yg.log as a DELETE, without the type or logid that
        // the two record queries add.
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.yg.log");
        params.put("eqmid", sn);
        return YgLockService.INSTANCE.getApi()
                .deleteRecords(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 用户添加密码
     */
    public Observable<YgLockPwdinfo> addUserPassword(String sn, int pwdType, String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.yg.user");
        params.put("eqmid", sn);
        // pwdType goes as a number. startTime and endTime are passed through as the caller's
        // strings, with no formatting here.
        params.put("pwdtype", pwdType);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        return YgLockService.INSTANCE.getApi()
                .addUserPassword(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
