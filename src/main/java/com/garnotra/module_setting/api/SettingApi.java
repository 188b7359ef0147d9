/*
 * Retrofit declarations for the settings calls, each returning an RxJava Observable of an
 * Abs-wrapped body. The version check sends its parameters as a query string, profile updates and
 * feedback send form fields, and image upload sends a single multipart part. Three calls share
 * index.php, so the "method" entry that SettingRepository puts in each map selects the operation.
 */
package com.garnotra.module_setting.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.Version;
import com.garnotra.module_setting.model.SetImageLoad;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface SettingApi {
    @GET("index.php")
    Observable<Abs<Version>> getVersion(@QueryMap Map<String, Object> params);

    @POST("upload/upload.html")
    @Multipart
    Observable<Abs<SetImageLoad>> uploadImage(@Part MultipartBody.Part image);

    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> submitFeedback(@FieldMap Map<String, Object> params);
}
