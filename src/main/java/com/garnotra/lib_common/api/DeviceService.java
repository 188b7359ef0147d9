/*
 * Declares the Retrofit endpoints used by both InterService and YsService, which each build their
 * own implementation against a different base URL. The index.php calls take one signed parameter
 * map, sent as a query string for GET and as a form body for POST and PUT. The api/lapp calls take
 * the access token and device serial as separate form fields. Each call returns an Observable of
 * the raw response wrapper, and CameraRepository maps most of them to their payload.
 */
package com.garnotra.lib_common.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.Token;
import com.garnotra.lib_common.model.camera.AbsResult;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.lib_common.model.camera.CameraProgress;
import com.garnotra.lib_common.model.camera.CameraStatus;
import com.garnotra.lib_common.model.camera.CameraVersion;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface DeviceService {

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> postRequest(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/lapp/device/status/get")
    Observable<AbsResult<CameraStatus>> fetchStatus(@Field("accessToken") String token,
                                                    @Field("deviceSerial") String su);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the other relative paths.
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/version/info")
    Observable<AbsResult<CameraVersion>> fetchVersion(@Field("accessToken") String token,
                                                      @Field("deviceSerial") String su);

    @FormUrlEncoded
    @POST("api/lapp/device/ptz/mirror")
    Observable<AbsResult<Object>> setMirror(@Field("accessToken") String token,
                                            @Field("deviceSerial") String su,
                                            @Field("channelNo") int channelNo,
                                            @Field("command") int command);

    /**
     * GET sends the signed map as URL query parameters.
     */
    @GET("index.php")
    Observable<Abs<Token>> getToken(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<CameraDetail>> fetchVideoInfo(@QueryMap Map<String, Object> params);

    /**
     * PUT with a form-encoded body, so the params travel in the request body, not the URL.
     */
    @PUT("index.php")
    @FormUrlEncoded
    Observable<Abs<PointList<DeviceCamera>>> fetchVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> setKeyInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/lapp/device/upgrade/status")
    Observable<AbsResult<CameraProgress>> fetchUpgradeProgress(@Field("accessToken") String token,
                                                               @Field("deviceSerial") String su);

    @FormUrlEncoded
    @POST("api/lapp/device/upgrade")
    Observable<AbsResult> startUpgradeRequest(@Field("accessToken") String token,
                                              @Field("deviceSerial") String su);
}
