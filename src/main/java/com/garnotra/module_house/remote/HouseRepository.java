/*
 * Turns plain arguments into signed requests for HouseApi and returns unwrapped results. Each
 * method fills a HashMap with a "method" key naming the server operation plus its own parameters,
 * then passes it through a RequestSigner variant. The Abs envelope is unwrapped with AbsFunL for
 * lists or AbsFunc for single values. Network work runs on the io scheduler and results are
 * delivered on the Android main thread. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.garnotra.module_house.remote;

import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.module_house.model.HouseGroupInfo;
import com.garnotra.module_house.model.HouseShareUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public enum HouseRepository {
    INSTANCE;

    public Observable<List<HouseInfo>> getHouseList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        // isgroup "0" here versus "1" in getHouseGroups is the only parameter difference between
        // the two calls.
        map.put("isgroup", "0");

        // Most calls sign with signParamsWithApp; sendVerificationCode uses signParams and
        // switchUserHouse uses signParamsWithAppHouse.
        return HouseApiClient.INSTANCE.getApi().getHouseList(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunL<HouseInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<HouseGroupInfo>> getHouseGroups() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("isgroup", "1");

        return HouseApiClient.INSTANCE.getApi().getHouseGroups(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunL<HouseGroupInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses the HouseApi.deleteHouse endpoint. It differs from deleteHouse only in the method
     * value "manage.share.info" and in sending an "id" key instead of "houseid".
     */
    public Observable<Object> deleteShare(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.share.info");
        map.put("id", id);

        return HouseApiClient.INSTANCE.getApi().deleteHouse(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<HouseShareUser>> getHouseShareUsers(String houseId) {
        HashMap<String, Object> map = new HashMap<>();
        // deleteShare, this call and getShareDetail send the same method name; they differ only in
        // HTTP verb (DELETE, GET, POST) and parameter keys.
        map.put("method", "manage.share.info");
        map.put("houseid", houseId);

        return HouseApiClient.INSTANCE.getApi().getHouseShareUsers(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunL<HouseShareUser>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> sendVerificationCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "send.code.info");
        map.put("phone", phone);
        // type is put as an Integer, unlike isgroup, which is a String. This map is signed with
        // signParams rather than the app variant used elsewhere.
        map.put("type", 6);
        return HouseApiClient.INSTANCE.getApi().sendVerificationCode(RequestSigner.signParams(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns LoginInfo, whereas switchUserHouse returns HouseInfo.
     */
    public Observable<LoginInfo> switchHouse(String houseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "switch.house.info");
        map.put("houseid", houseId);
        // is_switch is fixed at 1 for every call.
        map.put("is_switch", 1);
        return HouseApiClient.INSTANCE.getApi().switchHouse(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Add and update both send manage.house.info, through POST and PUT respectively; only update
     * also sends houseid.
     */
    public Observable<Object> addHouse(String houseName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("housename", houseName);

        return HouseApiClient.INSTANCE.getApi().addHouse(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteHouse(String houseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("houseid", houseId);

        return HouseApiClient.INSTANCE.getApi().deleteHouse(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> updateHouseName(String houseId, String houseName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("houseid", houseId);
        map.put("housename", houseName);

        return HouseApiClient.INSTANCE.getApi().updateHouseName(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both ids are sent as given, and AbsFunc unwraps a single HouseInfo.
     */
    public Observable<HouseInfo> getShareDetail(String houseId, String shareId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.share.info");
        map.put("houseid", houseId);
        map.put("shareid", shareId);

        return HouseApiClient.INSTANCE.getApi().queryShareDetail(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * phone and code are put into the map as given, with no check for null or empty values before
     * signing.
     */
    public Observable<HouseInfo> switchUserHouse(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "switch.user.house");
        map.put("phone", phone);
        map.put("code", code);

        return HouseApiClient.INSTANCE.getApi().switchUserHouse(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
