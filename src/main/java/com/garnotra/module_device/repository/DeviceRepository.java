/*
 * Builds signed device-management requests for the current house and exposes each reply as an
 * RxJava Observable. Most methods fill a HashMap with a "method" name and their arguments, sign it
 * through RequestSigner, call the matching endpoint on DeviceApiHolder's API, and map the reply
 * through AbsFunc or AbsFunL, running on the io scheduler and delivering on the Android main
 * thread. Camera operations first go through fetchAccessToken, which stores the fresh token in
 * EZOpenSDK and CameraConstancts so that the SDK calls and loadCameraDetail that follow can use
 * it. The enum keeps no state of its own.
 */
package com.garnotra.module_device.repository;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.garnotra.lib_common.constants.CameraConstancts;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.Token;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.module_device.model.DeviceGroup;
import com.garnotra.module_device.model.DeviceMode;
import com.garnotra.module_device.model.DeviceModule;
import com.garnotra.module_device.model.DeviceWayBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public enum DeviceRepository {

    /**
     * Single enum constant used as the singleton; all shared state lives in UserConstants,
     * CameraConstancts and the EZ SDK.
     */
    INSTANCE;

    /**
     * The map is built when the method is called, not at subscription, so houseid is the house
     * selected at call time; houseid is added here explicitly and signed with signParamsWithApp,
     * unlike most methods, which use signParamsWithAppHouse.
     */
    public Observable<List<DeviceGroup>> loadDeviceGroups() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.eqment.info");
        map.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return DeviceApiHolder.INSTANCE.getApi().getDeviceGroups(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares the "manage.eqment.info" method name with the group listing; the getDeviceDetail
     * endpoint and the eqmid parameter tell them apart, and AbsFunc yields a single DeviceDetail
     * rather than a list.
     */
    public Observable<DeviceDetail> loadDeviceDetail(String eqmid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.eqment.info");
        map.put("eqmid", eqmid);
        return DeviceApiHolder.INSTANCE.getApi().getDeviceDetail(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request as loadDeviceGroups with boxsn added, so the same endpoint is asked for the
     * groups under one box.
     */
    public Observable<List<DeviceGroup>> loadDeviceGroupsByBox(String boxsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.eqment.info");
        map.put("houseid", UserConstants.getHouseInfo().getHouseid());
        map.put("boxsn", boxsn);
        return DeviceApiHolder.INSTANCE.getApi().getDeviceGroups(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the box serial under "update.box.config"; the reply body is passed on as an untyped
     * Object.
     */
    public Observable<Object> updateBoxConfig(String eqmsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "update.box.config");
        map.put("eqmsn", eqmsn);
        return DeviceApiHolder.INSTANCE.getApi().updateBoxConfig(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps control entries whose typeid is 3 and whose eqmsn differs from boxsn; for entries
     * (3,"A"), (3,"B"), (1,"C") and boxsn "A" the result is ["B"]. boxsn must be non-null, because
     * equals is called on it.
     */
    public Observable<List<MainMenu>> loadOtherBoxes(String boxsn) {
        // toList waits for the control list to complete, so an empty control list yields one empty
        // list rather than no emission.
        return loadControlList()
                .flatMap(listNext -> Observable.fromIterable(listNext))
                .filter(mainMenu -> 3 == mainMenu.getTypeid())
                .filter(mainMenu -> !boxsn.equals(mainMenu.getEqmsn()))
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Carries only the method name; any house scoping comes from signParamsWithAppHouse.
     */
    public Observable<List<MainMenu>> loadControlList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "controll.eqment.info");
        return DeviceApiHolder.INSTANCE.getApi().getControlDevices(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same method name as the detail and delete calls; the editDeviceTitle endpoint selects the
     * rename.
     */
    public Observable<Object> renameDevice(String eqmsn, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.eqment.info");
        map.put("eqmsn", eqmsn);
        map.put("title", title);
        return DeviceApiHolder.INSTANCE.getApi().editDeviceTitle(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads settings for one channel of a device; setKeyInfo and setActionTime write under the
     * same method name.
     */
    public Observable<DeviceWayBean> loadKeyInfo(String eqmsn, String channel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "eqment.keyinfo.manage");
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        return DeviceApiHolder.INSTANCE.getApi().getKeyInfo(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has no observeOn, so the token and anything chained after it arrive on an io thread; callers
     * that touch the UI must add their own observeOn.
     */
    public Observable<Token> fetchAccessToken() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.video.info");
        return DeviceApiHolder.INSTANCE.getApi().getToken(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .doOnNext(token -> {
                    EZOpenSDK.getInstance().setAccessToken(token.getToken());
                    // This is the copy loadCameraDetail reads, so fetchAccessToken must complete
                    // before that method is called.
                    CameraConstancts.setToken(token.getToken());
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * One of three "disable.eqment.key" variants; this one sends a title but no modeid.
     */
    public Observable<Object> setKeyDisabled(int eqmid, int channel, int disable, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "disable.eqment.key");
        map.put("eqmid", eqmid);
        map.put("channel", channel);
        map.put("disable", disable);
        map.put("title", title);
        return DeviceApiHolder.INSTANCE.getApi().disableKey(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CameraDetail> loadCameraDetail(String deviceSerial) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.video.info");
        // Read when the method is invoked, not at subscription, so a token set later is not picked
        // up.
        map.put("accessToken", CameraConstancts.getToken());
        map.put("deviceSerial", deviceSerial);
        return DeviceApiHolder.INSTANCE.getApi().getCameraDetail(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DeviceMode>> loadModes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.mode.list");
        map.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return DeviceApiHolder.INSTANCE.getApi().getModeList(RequestSigner.signParamsWithApp(map))
                .map(new AbsFunc<PointList<DeviceMode>>())
                .map(pointList -> pointList.getList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Variant that scopes the key change to a mode and sends no title.
     */
    public Observable<Object> setKeyDisabledForMode(int eqmid, int channel, int disable, int modeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "disable.eqment.key");
        map.put("eqmid", eqmid);
        map.put("channel", channel);
        map.put("disable", disable);
        map.put("modeid", modeid);
        return DeviceApiHolder.INSTANCE.getApi().disableKey(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Variant that sends both title and modeid.
     */
    public Observable<Object> setKeyDisabledWithTitleForMode(int eqmid, int channel, int disable, String title, int modeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "disable.eqment.key");
        map.put("eqmid", eqmid);
        map.put("channel", channel);
        map.put("disable", disable);
        map.put("title", title);
        map.put("modeid", modeid);
        return DeviceApiHolder.INSTANCE.getApi().disableKey(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the device and box ids to "manage.eqment.check"; the reply is passed on as an untyped
     * Object.
     */
    public Observable<Object> checkDevice(int eqmid, int boxid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.eqment.check");
        map.put("eqmid", eqmid);
        map.put("boxid", boxid);
        return DeviceApiHolder.INSTANCE.getApi().checkDevice(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes one key/value pair under "edit.eqment.kongkai"; the value travels as "val" and no
     * channel is sent.
     */
    public Observable<Object> editDeviceKeyValue(String eqmsn, String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "edit.eqment.kongkai");
        map.put("eqmsn", eqmsn);
        map.put("key", key);
        map.put("val", value);
        return DeviceApiHolder.INSTANCE.getApi().editKeyValue(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the deleteDevice endpoint with a free-text remark; deleteDeviceWithToken passes the
     * camera token here.
     */
    public Observable<Object> deleteDevice2(String eqmid, String remark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.eqment.info");
        map.put("eqmid", eqmid);
        map.put("remark", remark);
        return DeviceApiHolder.INSTANCE.getApi().deleteDevice(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same editKeyValue endpoint as editDeviceKeyValue, but under "eqment.keyinfo.manage" and with
     * a channel, so the pair applies to one channel.
     */
    public Observable<Object> setKeyInfo(String eqmsn, String key, String value, String channel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "eqment.keyinfo.manage");
        map.put("eqmsn", eqmsn);
        map.put("key", key);
        map.put("val", value);
        map.put("channel", channel);
        return DeviceApiHolder.INSTANCE.getApi().editKeyValue(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fixed to the "actime" key and sent through its own setActionTime endpoint.
     */
    public Observable<Object> setActionTime(String eqmsn, String time, String channel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "eqment.keyinfo.manage");
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("key", "actime");
        map.put("val", time);
        return DeviceApiHolder.INSTANCE.getApi().setActionTime(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Switches the camera's defence mode through the EZ SDK, reporting SDK errors as ApiException.
    private Observable<Boolean> setDefence2(String serial, boolean isOpen) {
        // create defers the synchronous SDK call until subscription, so it runs on the io
        // scheduler and not on the caller's thread.
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            try {
                boolean subscription = EZOpenSDK.getInstance().setDefence(serial, isOpen ? EZConstants.EZDefenceStatus.EZDefence_IPC_OPEN : EZConstants.EZDefenceStatus.EZDefence_IPC_CLOSE);
                emitter.onNext(subscription);
                emitter.onComplete();
            } catch (BaseException e) {
                ErrorInfo info = e.getObject();
                // Only the SDK's numeric error code is carried over, with an empty message, so
                // subscribers must tell failures apart by code.
                emitter.onError(new ApiException(info.errorCode, ""));
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The token value is ignored in flatMap; the SDK call depends on the side effect of
     * fetchAccessToken having stored it first. If the token fetch fails, setDefence2 is never
     * subscribed and the error passes straight through.
     */
    public Observable<Boolean> setDefenceWithToken(String serial, boolean isOpen) {
        return fetchAccessToken()
                .flatMap(tokenBean -> setDefence2(serial, isOpen))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Refreshes the camera token first and sends it along as the remark.
    public Observable<Object> deleteDeviceWithToken(String eqmid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.video.info");
        // deleteDevice2 is subscribed only after a token arrives, so a failed token fetch means no
        // delete request is sent.
        return fetchAccessToken()
                .flatMap(tokenBean -> deleteDevice2(eqmid, tokenBean.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists the modules on one channel of a device, filtered by typeid; AbsFunL produces the list.
     */
    public Observable<List<DeviceModule>> loadModules(String eqmsn, int channel, int typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "get.kaiguan.list");
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("typeid", typeid);
        return DeviceApiHolder.INSTANCE.getApi().getModuleList(RequestSigner.signParamsWithAppHouse(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
