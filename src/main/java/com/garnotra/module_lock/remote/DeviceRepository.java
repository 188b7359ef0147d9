/*
 * Builds signed device requests and returns them as Observables. Each method fills a parameter map
 * with a method name and its fields, signs it with RequestSigner, and sends it through the shared
 * ApiService. AbsFunc then unwraps the Abs envelope, the request is set to run on an IO thread,
 * and results arrive on the Android main thread. Nothing is sent until the caller subscribes.
 */
package com.garnotra.module_lock.remote;

import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.util.RequestSigner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public enum DeviceRepository {

    INSTANCE;

    //删除设备
    public Observable<Object> deleteDevice(String eqmid, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("eqmid", eqmid);
        params.put("remark", remark);
        // Signing is done last so every field is already in the map handed to the signer; the
        // returned map, not params, is what gets sent.
        Map<String, Object> map = RequestSigner.signParamsWithAppHouse(params);
        return ApiClient.INSTANCE.getService().deleteDevice(map)
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())//网络操作在子线程中执行
                .observeOn(AndroidSchedulers.mainThread());//回调在主线程中执行
    }

    //修改设备名称
    public Observable<Object> updateDeviceTitle(String sn, String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("eqmsn", sn);
        params.put("title", title);
        Map<String, Object> map = RequestSigner.signParamsWithAppHouse(params);
        // Uses the same method value as deleteDevice; only the PUT verb and the eqmsn and title
        // fields set this call apart.
        return ApiClient.INSTANCE.getService().updateDevice(map)
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())//网络操作在子线程中执行
                .observeOn(AndroidSchedulers.mainThread());//回调在主线程中执行
    }

    //检查设备是否存在
    public Observable<Object> checkDeviceExists(String sn) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "check.eqment.isexist");
        params.put("eqmsn", sn);
        Map<String, Object> map = RequestSigner.signParamsWithAppHouse(params);
        // Unlike the other two calls, this one goes out as a GET with the signed map in the query
        // string.
        return ApiClient.INSTANCE.getService().queryDevice(map)
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io()) //网络操作在子线程中执行
                .observeOn(AndroidSchedulers.mainThread()); //回调在主线程中执行
    }
}
