/*
 * Builds the parameter maps for the device calls, passes them through RequestSigner and sends them
 * with the DeviceApiProvider proxy. Each call returns an Observable whose Abs wrapper has already
 * been mapped away. Each request runs on the RxJava io scheduler and delivers its result on the
 * Android main thread, so subscribers can touch views directly.
 */
package com.garnotra.module_study.api;

import com.google.gson.Gson;

import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.UserShortInfo;
import com.garnotra.module_study.model.KeyInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum  DeviceRepository {

    INSTANCE;

    /**
     * Saves a device with its title, serial, type, box and ptype. Key definitions, when given,
     * travel as Gson JSON text in the remark field.
     */
    public Observable<Object> saveEquipment(String title,String eqmsn,int typeId,String ptype,
                                                           int boxId,List<KeyInfo> keys) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.other.eqment");
        params.put("title", title);
        params.put("eqmsn", eqmsn);
        params.put("typeid", typeId);
        params.put("boxid", boxId);
        params.put("ptype", ptype);
        // With a null list no remark entry is sent at all. An empty list is still sent, as an
        // empty JSON array.
        if (keys!=null){
            String keyStr = new Gson().toJson(keys);
            params.put("remark", keyStr);
        }

        return DeviceApiProvider.INSTANCE.getApi().submitForm(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Lists boxes for a device type. AbsFunL maps the Abs-wrapped PointList down to the plain
     * List<CenterInfo> in the return type.
     */
    public Observable<List<CenterInfo>> getBoxList(int typeId) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "eqment.box.list");
        params.put("typeid", typeId);

        return DeviceApiProvider.INSTANCE.getApi().getCenterInfoList(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * A null user makes getDeviceDetailForUser sign with signParamsWithAppHouse.
     */
    public Observable<DeviceDetail> getDeviceDetail(String eqmid) {
        return getDeviceDetailForUser(eqmid, null);
    }


    public Observable<DeviceDetail> getDeviceDetailForUser(String eqmid, UserShortInfo user) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("eqmid", eqmid);

        Map<String, Object> signed;
        // A given user supplies its own app id and house id to the signer in place of the default
        // signing.
        if (user != null) {
            signed = RequestSigner.signParamsWithIds(params, user.getAppid(), user.getHouseid());
        } else {
            signed = RequestSigner.signParamsWithAppHouse(params);
        }

        return DeviceApiProvider.INSTANCE.getApi().getDeviceDetail(signed)
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
