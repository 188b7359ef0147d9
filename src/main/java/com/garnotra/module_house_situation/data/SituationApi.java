/*
 * Declares the Retrofit endpoints of the house-situation module. All four go to the same index.php
 * path, so the action that runs is chosen by the "method" entry in the map the caller passes.
 * Reads send the map as a query string, writes send it form-encoded, and every reply is wrapped in
 * Abs.
 */
package com.garnotra.module_house_situation.data;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_house_situation.model.SituationEnv;
import com.garnotra.module_house_situation.model.SituationInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SituationApi {
  @GET("index.php") Observable<Abs<PointList<SituationEnv>>> fetchEqmList(@QueryMap Map<String, Object> map);

  @GET("index.php") Observable<Abs<SituationInfo>> fetchSituationInfo(@QueryMap Map<String, Object> map);

  @FormUrlEncoded @POST("index.php") Observable<Abs<Object>> postEqmSurvey(@FieldMap Map<String, Object> map);

  @FormUrlEncoded @POST("index.php") Observable<Abs<Object>> postNotice(@FieldMap Map<String, Object> map);
}
