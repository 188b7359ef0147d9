/*
 * Turns two server operations into ready-to-subscribe observables. Each method fills a parameter
 * map with a method name and its arguments, signs it with RequestSigner.signParamsWithAppHouse,
 * and sends it through InfraredApiHolder's proxy. It unwraps the Abs response with an
 * AbsFunc-family mapper, runs the request on the IO scheduler and delivers results on the Android
 * main thread.
 */
package com.garnotra.module_infrared.api;

import com.google.gson.Gson;

import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.module_infrared.model.DeviceKey;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public enum InfraredRepository {
    INSTANCE;

    /**
     * The GET response type is Abs<PointList<CenterInfo>>, and AbsFunL maps it to the
     * List<CenterInfo> this method returns; deviceType is sent unchanged as typeid.
     */
    public Observable<List<CenterInfo>> fetchBoxList(int deviceType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "eqment.box.list");
        params.put("typeid", deviceType);
        return InfraredApiHolder.INSTANCE.getApi()
                .queryCenterInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<CenterInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> saveDeviceInfo(String title, int boxid, String remark, int typeid, List<DeviceKey> keys) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("type", 2);
        params.put("boxid", boxid);
        params.put("title", title);
        params.put("remark", remark);
        params.put("typeid", typeid);
        // The key list goes as one JSON string field, and type is always 2 for this save call.
        params.put("content", new Gson().toJson(keys));

        return InfraredApiHolder.INSTANCE.getApi()
                .postForm(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
