/*
 * Declares the main module's Retrofit endpoints, all on one index.php path. MainRepository puts a
 * "method" entry into every parameter map, and that entry together with the HTTP verb selects the
 * server operation. Every response arrives wrapped in Abs, and the repository unwraps it.
 */
package com.garnotra.module_main.data;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.HomeInfo;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.model.Version;
import com.garnotra.module_main.model.SecurityTimer;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MainApi {
    @GET("index.php")
    Observable<Abs<Version>> checkAppVersion(@QueryMap Map<String, Object> params);

    /**
     * FormUrlEncoded is required for FieldMap, which sends the map entries as the POST form body
     * instead of the query string.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<LoginInfo>> login(@FieldMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<HomeInfo>> getHomeInfo(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> saveHomeItems(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> saveSafeTimer(@FieldMap Map<String, Object> params);

    /**
     * DELETE sends no form body, so its parameters, including the timer id, go in the query
     * string.
     */
    @DELETE("index.php")
    Observable<Abs<Object>> deleteSafeTimer(@QueryMap Map<String, Object> params);

    /**
     * The list comes back as a PointList inside Abs, and MainRepository turns it into a plain List
     * with AbsFunL.
     */
    @GET("index.php")
    Observable<Abs<PointList<SecurityTimer>>> getSafeTimers(@QueryMap Map<String, Object> params);
}
