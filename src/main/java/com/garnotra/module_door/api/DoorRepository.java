/*
 * Builds the parameter map for each door-module request, runs it through RequestSigner, and sends
 * it with the shared ApiService. Each call returns an Observable that maps the Abs reply with
 * AbsFunc or AbsFunL, subscribes on the IO scheduler and delivers on the Android main thread, so
 * observers can touch views directly. Because Retrofit observables are cold, no request is sent
 * until the returned Observable is subscribed.
 */
package com.garnotra.module_door.api;

import com.google.gson.Gson;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.module_door.model.DoorF;
import com.garnotra.module_door.model.DoorYsAlarmInfo;
import com.garnotra.module_door.model.DoorYsPersonInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DoorRepository {

    INSTANCE;


    /**
     * Registers a device by barcode with fixed type and typeid values, and the group text travels
     * in the remark field.
     */
    public Observable<Object> addDevice(String eqmsn, String title, String group) {

        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("barcode", eqmsn);
        params.put("type", 3);
        params.put("typeid", 28);
        params.put("title", title);
        // On the test server sid is the fixed value 8, and otherwise it is read from
        // UserConstants.getRest(). uploadDoorList makes the same choice.
        if (UserConstants.getTestServer()) {
            params.put("sid", 8);
        } else {
            params.put("sid", UserConstants.getRest().getSid());
        }
        params.put("remark", group);
        // postForm sends the signed map as form fields, and AbsFunc maps the Abs<Object> reply to
        // the plain Object this method returns.
        return ApiServiceHolder.INSTANCE.getService().postForm(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Renames a device using the same method name as addDevice, but it is keyed by eqmsn instead
     * of barcode and sent as a PUT.
     */
    public Observable<Object> updateDeviceTitle(String eqmsn, String newTitle) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("eqmsn", eqmsn);
        params.put("title", newTitle);
        return ApiServiceHolder.INSTANCE.getService().putForm(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one page of calling alarms for a device, parsed as DoorYsPersonInfo items. AbsFunL
     * turns the PointList reply into a plain List.
     */
    public Observable<List<DoorYsPersonInfo>> getCallingRecords(String device, int startpage) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "get.ys.alarm");
        params.put("devserial", device);
        params.put("alarmtype", "calling");
        params.put("page", startpage);
        return ApiServiceHolder.INSTANCE.getService().getPersonRecords(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same request as getCallingRecords but with alarmtype infrared, parsed as DoorYsAlarmInfo
     * items. startpage is passed unchanged as page.
     */
    public Observable<List<DoorYsAlarmInfo>> getInfraredRecords(String device, int startpage) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "get.ys.alarm");
        params.put("devserial", device);
        params.put("alarmtype", "infrared");
        params.put("page", startpage);
        return ApiServiceHolder.INSTANCE.getService().getAlarmRecords(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Serializes the whole door list into one JSON string in the remark parameter. Since
     * getDoorList is a GET with a query map, that JSON is carried in the URL query.
     */
    public Observable<List<String>> uploadDoorList(List<DoorF> doorList) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "get.door.list");
        if (UserConstants.getTestServer()) {
            params.put("sid", 8);
        } else {
            params.put("sid", UserConstants.getRest().getSid());
        }
        params.put("remark", new Gson().toJson(doorList));
        return ApiServiceHolder.INSTANCE.getService().getDoorList(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
