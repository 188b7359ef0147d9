/*
 * Retrofit endpoints for device records: all three hit the same index.php path and differ only in
 * HTTP verb and in how the map is sent, as a query string for GET and DELETE and as a form-encoded
 * body for PUT.
 */
package com.garnotra.module_lock.remote;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("index.php")
    Observable<Abs<Object>> queryDevice(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateDevice(@FieldMap Map<String, Object> map);

    @DELETE("index.php")
    Observable<Abs<Object>> deleteDevice(@QueryMap Map<String, Object> map);
}
