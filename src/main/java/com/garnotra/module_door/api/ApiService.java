/*
 * Declares the Retrofit endpoints of the door module, all aimed at the same index.php path under
 * the base URL that ApiServiceHolder sets. The server tells operations apart by the parameters in
 * each map, and every reply arrives wrapped in Abs, with list replies further wrapped in
 * PointList.
 */
package com.garnotra.module_door.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_door.model.DoorYsAlarmInfo;
import com.garnotra.module_door.model.DoorYsPersonInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface ApiService {


    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> putForm(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> postForm(@FieldMap Map<String, Object> params);

    /**
     * GET variants send the map as URL query parameters and differ only in the item type the reply
     * is parsed into.
     */
    @GET("index.php")
    Observable<Abs<PointList<DoorYsAlarmInfo>>> getAlarmRecords(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<PointList<DoorYsPersonInfo>>> getPersonRecords(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<PointList<String>>> getDoorList(@QueryMap Map<String, Object> params);

}
