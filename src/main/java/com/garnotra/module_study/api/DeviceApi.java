/*
 * Retrofit declaration of three calls that all hit the same index.php path. The server operation
 * is chosen by the "method" entry that DeviceRepository puts in the map. Each response is wrapped
 * in Abs.
 */
package com.garnotra.module_study.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.DeviceDetail;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface DeviceApi {

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> submitForm(@FieldMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<DeviceDetail>> getDeviceDetail(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<PointList<CenterInfo>>> getCenterInfoList(@QueryMap Map<String, Object> params);

}
