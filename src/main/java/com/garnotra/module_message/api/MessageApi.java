/*
 * Declares the Retrofit calls for the message module. Both go to the same index.php path and take
 * a map built by the caller: one sends it as query parameters, the other as a form-encoded body.
 */
package com.garnotra.module_message.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_message.bean.MessageGroupInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MessageApi {
    /**
     * The parameters go into the URL query string, and the reply is read as an Abs wrapper around
     * a PointList of MessageGroupInfo.
     */
    @GET("index.php")
    Observable<Abs<PointList<MessageGroupInfo>>> queryMessageGroups(@QueryMap Map<String, Object> params);

    /**
     * FieldMap needs FormUrlEncoded, so each map entry becomes a field of the POST body.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> postForm(@FieldMap Map<String, Object> params);
}
