/*
 * Retrofit interface for house operations, all sent to the single path index.php. The server
 * operation is chosen by the "method" entry inside each parameter map, not by the path. GET and
 * DELETE calls put the map in the query string, while POST and PUT calls send it as form fields,
 * which is why those carry @FormUrlEncoded. Every response is wrapped in Abs, and list results are
 * further wrapped in PointList.
 */
package com.garnotra.module_house.remote;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.module_house.model.HouseGroupInfo;
import com.garnotra.module_house.model.HouseShareUser;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface HouseApi {

    @GET("index.php")
    Observable<Abs<PointList<HouseInfo>>> getHouseList(@QueryMap() Map<String, Object> maps);

    /**
     * Same request shape as getHouseList; only the declared element type differs, so the map's
     * contents must produce a body of that type.
     */
    @GET("index.php")
    Observable<Abs<PointList<HouseGroupInfo>>> getHouseGroups(@QueryMap() Map<String, Object> maps);

    @GET("index.php")
    Observable<Abs<PointList<HouseShareUser>>> getHouseShareUsers(@QueryMap() Map<String, Object> maps);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> addHouse(@FieldMap() Map<String, Object> maps);

    /**
     * Used for both house and share deletion; the map's method entry decides which.
     */
    @DELETE("index.php")
    Observable<Abs<Object>> deleteHouse(@QueryMap() Map<String, Object> maps);

    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateHouseName(@FieldMap() Map<String, Object> maps);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<HouseInfo>> queryShareDetail(@FieldMap() Map<String, Object> maps);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<HouseInfo>> switchUserHouse(@FieldMap() Map<String, Object> maps);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<LoginInfo>> switchHouse(@FieldMap() Map<String, Object> maps);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> sendVerificationCode(@FieldMap Map<String,Object> maps);


}
