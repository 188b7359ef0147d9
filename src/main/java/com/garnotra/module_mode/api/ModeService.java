/*
 * Retrofit interface for the mode, linkage, system image and upload endpoints, each returning an
 * Observable of an Abs-wrapped body. The three providers create it with different base URLs, so
 * each call goes to the host of whichever provider created the instance. Most calls hit index.php
 * and are told apart by the method entry in their map, and sometimes only by the HTTP verb.
 */
package com.garnotra.module_mode.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_mode.bean.ImageLoad;
import com.garnotra.module_mode.bean.ModeConditionGroup;
import com.garnotra.module_mode.bean.ModeDeviceControl;
import com.garnotra.module_mode.bean.ModeLinkageIf;
import com.garnotra.module_mode.bean.ModeLinkageInfo;
import com.garnotra.module_mode.bean.ModeListInfo;
import com.garnotra.module_mode.bean.ModeSystemImg;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ModeService {

    /**
     * The whole signed request travels as one json query string rather than as separate query
     * parameters.
     */
    @GET("center/system.html")
    Observable<Abs<PointList<ModeSystemImg>>> getSystemImgs(
            @Query("json") String json
    );

    @GET("index.php")
    Observable<Abs<PointList<ModeLinkageIf>>> getLinkageIfs(
            @QueryMap Map<String, Object> params
    );

    /**
     * This is sent as a multipart POST; ModeRepository calls it only through
     * ModeUploadApiProvider.
     */
    @Multipart
    @POST("upload/upload.html")
    Observable<Abs<ImageLoad>> uploadImage(
            @Part MultipartBody.Part image
    );

    /**
     * The same method names serve the GET, POST and DELETE calls, so the DELETE verb here is what
     * marks a removal.
     */
    @DELETE("index.php")
    Observable<Abs<Object>> deleteMode(
            @QueryMap Map<String, Object> params
    );

    @DELETE("index.php")
    Observable<Abs<Object>> deleteLinkage(
            @QueryMap Map<String, Object> params
    );

    @GET("index.php")
    Observable<Abs<PointList<ModeLinkageInfo>>> getLinkageInfos(
            @QueryMap Map<String, Object> params
    );

    @GET("index.php")
    Observable<Abs<PointList<ModeListInfo>>> getModeList(
            @QueryMap Map<String, Object> params
    );

    @GET("index.php")
    Observable<Abs<PointList<ModeDeviceControl>>> getModeDeviceControls(
            @QueryMap Map<String, Object> params
    );

    /**
     * Being form-encoded, the parameter map is sent as body fields rather than in the query
     * string.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> saveMode(
            @FieldMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> saveLinkage(
            @FieldMap Map<String, Object> params
    );

    @GET("index.php")
    Observable<Abs<ModeConditionGroup>> getConditionGroup(
            @QueryMap Map<String, Object> params
    );
}
