/*
 * Declares Retrofit endpoints for alarm, device and message data, all at the same index.php path.
 * GET and DELETE calls send their parameter map as query parameters, while POST calls send it as
 * form fields. Each returns an RxJava Observable of an Abs-wrapped reply, and AlarmService builds
 * the client with FORMAL_URL as its base.
 */
package com.garnotra.ehomenew.data.source.remote.service.alarm;

import com.garnotra.ehomenew.data.bean.AirSwitchLineData;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.HydrovalveData;
import com.garnotra.ehomenew.data.bean.HydrovalveRecord;
import com.garnotra.ehomenew.data.bean.alarm.AlarmDeviceInfo;
import com.garnotra.ehomenew.data.bean.alarm.AlarmRecordGroupInfo;
import com.garnotra.ehomenew.data.bean.message.MessageGroupInfo;
import com.garnotra.ehomenew.data.bean.situation.SituationInfo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ListPoint;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AlarmApi {
    /**
     * The trailing slash is needed because Retrofit rejects a base URL with a path that does not
     * end in "/". With it, the relative "index.php" resolves under /inter/.
     */
    String FORMAL_URL = "https://home-api.example/inter/";

    @GET("index.php")
    Observable<Abs<SituationInfo>> getHouseAllInfo(@QueryMap Map<String, Object> json);

    @GET("index.php")
    Observable<Abs<ListPoint<List<ControllerDevice>>>> getBoxList(@QueryMap Map<String, Object> json);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<AlarmRecordGroupInfo>> getEqmentAlarm(@FieldMap Map<String, Object> json);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<AirSwitchLineData>> getAirSwitchLine(@FieldMap Map<String, Object> json);

    @GET("index.php")
    Observable<Abs<ListPoint<List<MessageGroupInfo>>>> messageNotice(@QueryMap Map<String, Object> json);

    @GET("index.php")
    Observable<Abs<ListPoint<List<AlarmDeviceInfo>>>> getAlarmDeviceInfo(@QueryMap Map<String, Object> json);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> setboxShowHone(@FieldMap Map<String, Object> json);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> addDeviceHydrovalve(@FieldMap Map<String, Object> json);

    /**
     * For this DELETE call the parameters are sent in the query string, since no body is declared.
     */
    @DELETE("index.php")
    Observable<Abs<Object>> deleteDeviceHydrovalve(@QueryMap Map<String, Object> json);

    @GET("index.php")
    Observable<Abs<ListPoint<List<HydrovalveData>>>> getDeviceHydrovalve(@QueryMap Map<String, Object> json);

    @GET("index.php")
    Observable<Abs<ListPoint<List<HydrovalveRecord>>>> deviceHydrovalveRecord(@QueryMap Map<String, Object> json);

    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> setMessagenotice(@FieldMap Map<String, Object> json);

}
