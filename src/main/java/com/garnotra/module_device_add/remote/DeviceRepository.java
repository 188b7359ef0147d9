/*
 * An enum singleton that turns each device operation into a parameter map, signs it, sends it
 * through the DeviceApi service and unwraps the reply. Every method sets a "method" key that names
 * the server action, adds its own fields, and passes the map to RequestSigner. All calls except
 * fetchShareInfo use signParamsWithAppHouse, and fetchShareInfo uses signParamsWithApp. Replies go
 * through AbsFunc for single objects or AbsFunL for lists. Requests are sent on the io scheduler
 * when the caller subscribes, and results arrive on the Android main thread. Many calls share
 * "manage.eqment.info" and differ only in the type value and fields they send.
 */
package com.garnotra.module_device_add.remote;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.module_device_add.model.DeviceAirSwitchData;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.model.DeviceR;
import com.garnotra.module_device_add.model.DeviceTypeGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc: 仓库
 */
public enum DeviceRepository {
    INSTANCE;


    /*=============================================获取所有设备类型=============================================*/

    public Observable<List<DeviceTypeGroup>> fetchDeviceTypes() {

        Map<String, Object> params = new HashMap<>();
        params.put("method", "eqment.type.list");
        // getHouseInfo() must return a non-null house here, or the method throws before any
        // request is built.
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());

        // AbsFunL turns the Abs<PointList<DeviceTypeGroup>> reply into the plain List that this
        // method returns.
        return DeviceApiHolder.INSTANCE.getApi().getDeviceTypeList(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<DeviceTypeGroup>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*==================================================查询设备信息=============================================*/

    public Observable<DeviceQRDeviceInfo> fetchDeviceInfo(String qrkey) {
        Map<String, Object> params = new HashMap<>();
        // Looks a device up by its eqmsn. fetchScanCodeInfo returns the same DeviceQRDeviceInfo
        // type but queries by barcode with a different action.
        params.put("method", "get.eqm.info");
        params.put("eqmsn", qrkey);
        return DeviceApiHolder.INSTANCE.getApi().getDeviceInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceQRDeviceInfo>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*==================================================修改设备名称=============================================*/

    public Observable<Object> updateDeviceTitle(String eqnsn, String newTitle) {
        // Sends only eqmsn and title, with no type key, through the PUT endpoint. The Object
        // result carries no typed fields for the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("eqmsn", eqnsn);
        params.put("title", newTitle);
        return DeviceApiHolder.INSTANCE.getApi().updateDeviceInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<Object>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*===============================================接入新设备================================================*/

    public Observable<DeviceR> addDeviceByBarcode(String barcode, String wifi) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        // Type 1 with barcode and wifi. addDeviceToBox sends the same type 1 and barcode but a
        // boxid in place of wifi.
        params.put("type", 1);
        params.put("barcode", barcode);
        params.put("wifi", wifi);
        return DeviceApiHolder.INSTANCE.getApi().manageDevice(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceR>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询条码信息
     *
     * @param barcode barcode
     * @return bean
     */
    public Observable<DeviceQRDeviceInfo> fetchScanCodeInfo(String barcode) {
        Map<String, Object> params = new HashMap<>();
        // Reuses the getDeviceInfo endpoint. The "method" value and the barcode key, not the
        // Retrofit method, choose the server action.
        params.put("method", "scan.code.info");
        params.put("barcode", barcode);
        return DeviceApiHolder.INSTANCE.getApi().getDeviceInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceQRDeviceInfo>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*==================================================添加设备到中心控制下=============================================*/

    public Observable<DeviceR> addDeviceToBox(String qrkey, int rcv_boxid) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("type", 1);
        params.put("barcode", qrkey);
        // The box id is sent as an int here, while addAirSwitchDevice sends boxid as a String.
        params.put("boxid", rcv_boxid);
        return DeviceApiHolder.INSTANCE.getApi().manageDevice(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceR>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*=============================================修改设备名称/上网设施连线===================================*/

    public Observable<Object> updateDeviceWifiTitle(String qrkey, String wifi, String name) {
        Map<String, Object> params = new HashMap<>();
        // The same action as updateDeviceTitle, with a wifi field added. Both calls key the device
        // by eqmsn, not by barcode.
        params.put("method", "manage.eqment.info");
        params.put("eqmsn", qrkey);
        params.put("wifi", wifi);
        params.put("title", name);
        return DeviceApiHolder.INSTANCE.getApi().updateDeviceInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<Object>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*===============================================接入新设备type =3================================================*/

    public Observable<DeviceR> addDeviceWithType(String barcode, String wifi, int typeid) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("barcode", barcode);
        // Type 3 with a typeid and wifi, unlike the type 1 calls above that send no typeid.
        params.put("type", 3);
        params.put("typeid", typeid);
        params.put("wifi", wifi);
        return DeviceApiHolder.INSTANCE.getApi().manageDevice(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceR>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller supplies type, so one method covers any type value. Retrofit form-encodes each
     * map value from its string form, so the int remark here goes out the same way as the String
     * remark in addControlledDevice.
     */
    public Observable<DeviceR> updateDeviceDetails(String qrkey, int rcv_boxid, int rcv_typeid,
                                                   int rcv_remark, int type, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("barcode", qrkey);
        params.put("type", type);
        params.put("typeid", rcv_typeid);
        params.put("boxid", rcv_boxid);
        params.put("remark", rcv_remark);
        params.put("title", name);
        return DeviceApiHolder.INSTANCE.getApi().manageDevice(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceR>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*==================================================添加受控=============================================*/

    public Observable<DeviceR> addControlledDevice(int boxid, int typeid, String remark, String controlsn) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        // Type 3 without a barcode or wifi. The device is named by controlsn and placed under
        // boxid with the given typeid.
        params.put("type", 3);
        params.put("typeid", typeid);
        params.put("boxid", boxid);
        params.put("remark", remark);
        params.put("controlsn", controlsn);

        return DeviceApiHolder.INSTANCE.getApi().manageDevice(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceR>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取中心盒子列表
     *
     * @param typeid typeid
     */
    public Observable<List<CenterInfo>> fetchBoxList(int typeid) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "eqment.box.list");
        // Filters boxes by typeid, and AbsFunL unwraps the PointList reply into a List of
        // CenterInfo.
        params.put("typeid", typeid);
        return DeviceApiHolder.INSTANCE.getApi().getBoxList(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<CenterInfo>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HouseInfo> fetchShareInfo(String houseid, String shareid) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.share.info");
        params.put("houseid", houseid);
        params.put("shareid", shareid);
        // The only call signed with signParamsWithApp instead of signParamsWithAppHouse. The house
        // comes from the houseid argument, not from UserConstants.
        return DeviceApiHolder.INSTANCE.getApi().manageShareInfo(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<HouseInfo>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DeviceAirSwitchData> addAirSwitchDevice(String barcode, String boxid, String remark) {
        Map<String, Object> params = new HashMap<>();
        // Uses its own action rather than "manage.eqment.info". The returned DeviceAirSwitchData
        // has no listener yet, so setOnItemClickListener must be called before its click commands
        // run.
        params.put("method", "add.eqment.kongkai");
        params.put("barcode", barcode);
        params.put("boxid", boxid);
        params.put("remark", remark);
        return DeviceApiHolder.INSTANCE.getApi().addAirSwitch(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<DeviceAirSwitchData>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
