/*
 * Declares Retrofit endpoints for the lock service, each returning an RxJava Observable of the
 * parsed reply. Most calls use one shared path and carry the whole request as a single "json"
 * string: GET calls put it in the query string and POST calls put it in a form-encoded body. One
 * call takes a full URL instead of the shared path. YaoGuangServiece turns this interface into a
 * working client with BASE_URL as its base.
 */
package com.garnotra.ehomenew.data.source.remote.service;

import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfo;
import com.garnotra.ehomenew.data.bean.f300.LockRecordinfo;
import com.garnotra.ehomenew.data.bean.f300.PwdUser;
import com.garnotra.ehomenew.data.bean.f300.ServerKey;
import com.garnotra.ehomenew.data.bean.f300.Token;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ListPoint;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface YaoGuangApi {
    /**
     * The endpoint paths below begin with "/", so Retrofit resolves them against the host of this
     * base and drops any path the base might carry.
     */
    String BASE_URL = "https://home-api.example";

    /**
     * The request is chosen by the contents of the json string, not by the path, so callers must
     * build the right string for each operation.
     */
    @GET("/api/home/yguang/index.html")
    Observable<Abs<Token>> getToken(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<String>> getDeleteToken(@Query("json") String json);

    @GET
    Observable<ServerKey> getServiceKey(@Url String url);

    @GET("/api/home/yguang/index.html")
    Observable<Abs> addPwdUser(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<ListPoint<List<LockRecordinfo>>>> getRecordList(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<ListPoint<List<LockRecordOpenInfo>>>> getRecordSList(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<LockDetail>> getLockDetail(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<PwdUser>> getPwdUsers(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs> deleteLock(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<String>> getCancelTempPwd(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs> getAddxjlock(@Query("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs> configLock(@Field("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs> deletePwdUser(@Field("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs> addLock(@Field("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs<Object>> getTempPwd(@Field("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs<ServerKey>> updatePwdTime(@Field("json") String json);
}
