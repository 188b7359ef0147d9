/*
 * Retrofit interface whose four calls all POST form-encoded fields to the same index.php path, so
 * the params map, not the path, picks the server action; each response arrives wrapped in Abs with
 * its own payload type.
 */
package com.garnotra.module_login.network;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.module_login.model.AppId;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> sendCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<LoginInfo>> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> resetPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<AppId>> manageUser(@FieldMap Map<String, Object> params);
}
