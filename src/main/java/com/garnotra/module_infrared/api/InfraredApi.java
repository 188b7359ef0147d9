/*
 * Declares the module's two Retrofit endpoints, both on the same index.php path: one sends a
 * form-encoded POST and the other a GET with query parameters. Each returns an RxJava Observable
 * of an Abs-wrapped body.
 */
package com.garnotra.module_infrared.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.CenterInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface InfraredApi {

    /**
     * Map entries become form fields, so the caller picks the server operation through a method
     * entry in the map, as InfraredRepository does.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> postForm(@FieldMap Map<String, Object> map);

    @GET("index.php")
    Observable<Abs<PointList<CenterInfo>>> queryCenterInfo(@QueryMap Map<String, Object> map);

}
