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
}
