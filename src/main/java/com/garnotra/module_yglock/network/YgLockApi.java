/*
 * Declares the Retrofit endpoints for the lock module. Every call targets the same relative path
 * index.php, and the operation is chosen by a method entry inside the parameter map that the
 * repository builds. Each call returns an RxJava Observable of the server's Abs envelope around
 * the payload type.
 */
package com.garnotra.module_yglock.network;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_yglock.bean.LockRecordOpenInfo;
import com.garnotra.module_yglock.bean.LockRecordinfo;
import com.garnotra.module_yglock.bean.YgLockPwdinfo;
import com.garnotra.module_yglock.bean.YgLockUpdateInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface YgLockApi {
    /**
     * 绑定带WIFI设备
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<YgLockPwdinfo>> bindLock(@FieldMap Map<String, Object> params);

    /**
     * 修改设备信息
     */
    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateEquipment(@FieldMap Map<String, Object> params);

    /**
     * 增加用户密码
     */
    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<YgLockPwdinfo>> addUserPassword(@FieldMap Map<String, Object> params);


    /**
     * 删除记录
     */
    @DELETE("index.php")
    Observable<Abs<YgLockPwdinfo>> deleteRecords(@QueryMap Map<String, Object> params);

    /**
     * 开锁记录
     */
    @GET("index.php")
    Observable<Abs<PointList<LockRecordinfo>>> getLockRecords(@QueryMap Map<String, Object> params);

    /**
     * 开门记录
     */
    @GET("index.php")
    Observable<Abs<PointList<LockRecordOpenInfo>>> getOpenRecords(@QueryMap Map<String, Object> params);

    /**
     * 上报版本号
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> reportVersion(@FieldMap Map<String, Object> params);

    /**
     * 锁版本升级
     */
    @GET("index.php")
    Observable<Abs<YgLockUpdateInfo>> getVersion(@QueryMap Map<String, Object> params);


}
