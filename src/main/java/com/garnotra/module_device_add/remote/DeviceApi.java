package com.garnotra.module_device_add.remote;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.module_device_add.model.DeviceAirSwitchData;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.model.DeviceR;
import com.garnotra.module_device_add.model.DeviceTypeGroup;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Desc: 设备 相关
 */
public interface DeviceApi {

    /*===========================================管理设备信息==========================================*/

    /**
     * 管理设备信息
     *
     * @param fields type barcode wifi boxid typeid remark title controlsn. etc.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<DeviceR>> manageDevice(@FieldMap Map<String, Object> fields);

    /*=============================================用户控制箱======================================*/

    /**
     * 用户下面所有控制盒
     * GET index.php?method=eqment.box.list
     *
     * @param fields typeid
     */
    @GET("index.php")
    Observable<Abs<PointList<CenterInfo>>> getBoxList(@QueryMap Map<String, Object> fields);

    /*=============================================分享信息======================================*/

    /**
     * 分享房屋信息
     *
     * @param fields shareid houseid
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<HouseInfo>> manageShareInfo(@FieldMap Map<String, Object> fields);

    /*=============================================空开保存信息========================================*/

    /**
     * 空开保存信息
     *
     * @param fields barcode,boxid,remark
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<DeviceAirSwitchData>> addAirSwitch(@FieldMap Map<String, Object> fields);

    /*===============================================获取设备信息==========================*/

    /**
     * 获取设备信息
     */
    @GET("index.php")
    Observable<Abs<DeviceQRDeviceInfo>> getDeviceInfo(@QueryMap Map<String, Object> fields);

    /*===============================================修改设备信息==========================*/

    /**
     * 修改设备信息
     */
    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateDeviceInfo(@FieldMap Map<String, Object> fields);


    /*===============================================获取设备类型==========================*/

    /**
     * 获取设备类型
     */
    @GET("index.php")
    Observable<Abs<PointList<DeviceTypeGroup>>> getDeviceTypeList(@QueryMap Map<String, Object> fields);


}
