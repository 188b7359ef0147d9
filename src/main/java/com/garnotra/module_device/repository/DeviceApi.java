/*
 * Declares the device module's HTTP calls as a Retrofit interface, which DeviceApiHolder turns
 * into a working implementation. Every call targets the same relative path. A request differs from
 * the others only by its HTTP method and the entries callers put in the args map. GET and DELETE
 * send that map as URL query parameters, while POST and PUT send it as a form-encoded body. Every
 * reply is parsed into an Abs wrapper, and lists are further wrapped in PointList.
 */
package com.garnotra.module_device.repository;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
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

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Retrofit rejects a null value in a QueryMap or FieldMap, so callers must leave absent parameters
 * out of the map instead of mapping them to null. Each value is sent in its string form.
 */
public interface DeviceApi {
    //获取从通用菜单列表
    @GET("index.php")
    Observable<Abs<PointList<MainMenu>>> getMainMenus(@QueryMap Map<String, Object> args);

    //删除设备
    @DELETE("index.php")
    Observable<Abs<Object>> deleteDevice(@QueryMap Map<String, Object> args);

    //获取设备的模板列表
    @GET("index.php")
    Observable<Abs<PointList<DeviceMode>>> getDeviceModes(@QueryMap Map<String, Object> args);

    /**
     * All parameters that identify the camera travel in the query string through args. The reply
     * body is parsed as CameraDetail.
     */
    @GET("index.php")
    Observable<Abs<CameraDetail>> getCameraDetail(@QueryMap Map<String, Object> args);

    @GET("index.php")
    Observable<Abs<Token>> getToken(@QueryMap Map<String, Object> map);

    //获取通道信息
    @GET("index.php")
    Observable<Abs<DeviceWayBean>> getDeviceWayInfo(@QueryMap Map<String, Object> map);

    //获取详情
    @GET("index.php")
    Observable<Abs<DeviceDetail>> getDeviceDetail(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> addDeviceMode(@FieldMap Map<String, Object> args);

    //添加设备
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> addDevice(@FieldMap Map<String, Object> args);

    //编辑设备
    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateDevice(@FieldMap Map<String, Object> args);

    /**
     * Although this is a GET, its payload is typed Object, so callers receive no parsed structure.
     */
    @GET("index.php")
    Observable<Abs<Object>> getDeviceControl(@QueryMap Map<String, Object> args);

    //获取设备菜单列表
    @GET("index.php")
    Observable<Abs<PointList<DeviceModule>>> getDeviceModules(@QueryMap Map<String, Object> args);

    //获取设备的组列表
    @GET("index.php")
    Observable<Abs<PointList<DeviceGroup>>> getDeviceGroups(@QueryMap Map<String, Object> args);

    //增加设备分组
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> addDeviceGroup(@FieldMap Map<String, Object> args);

    //编辑设备分组
    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateDeviceGroup(@FieldMap Map<String, Object> args);

    //下发盒子配置
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> updateBoxConfig(@FieldMap Map<String, Object> args);

    //获取中控设备列表
    @GET("index.php")
    Observable<Abs<PointList<MainMenu>>> getControlDevices(@QueryMap Map<String, Object> args);

    //修改设备名称
    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> editDeviceTitle(@FieldMap Map<String, Object> args);

    //获取按键信息
    @GET("index.php")
    Observable<Abs<DeviceWayBean>> getKeyInfo(@QueryMap Map<String, Object> args);

    //按键显示/隐藏、名称、情景
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> disableKey(@FieldMap Map<String, Object> args);

    //获取情景模式列表
    @GET("index.php")
    Observable<Abs<PointList<DeviceMode>>> getModeList(@QueryMap Map<String, Object> args);

    /**
     * Returns the same untyped reply as getDeviceControl, with the check's parameters sent in the
     * query string.
     */
    @GET("index.php")
    Observable<Abs<Object>> checkDevice(@QueryMap Map<String, Object> args);

    //修改设备参数
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> editKeyValue(@FieldMap Map<String, Object> args);

    //设置浇水时长
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> setActionTime(@FieldMap Map<String, Object> args);

    //获取开关模块列表
    @GET("index.php")
    Observable<Abs<PointList<DeviceModule>>> getModuleList(@QueryMap Map<String, Object> args);
}
