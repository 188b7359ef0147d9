/*
 * Declares the two Retrofit calls the alarm module makes, both to index.php: a form-encoded POST
 * for alarm records and a GET for alarm devices. The response payloads arrive wrapped in Abs.
 */
package com.garnotra.module_alarm.http;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_alarm.bean.AlarmDeviceInfo;
import com.garnotra.module_alarm.bean.AlarmRecordGroupInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AlarmApi {

    /**
     * Parameters are sent as form fields in the POST body; AlarmRepository fills this map with the
     * method name and filters.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<AlarmRecordGroupInfo>> fetchAlarmRecords(@FieldMap Map<String, Object> params);

    /**
     * Same endpoint, but the map becomes URL query parameters.
     */
    @GET("index.php")
    Observable<Abs<PointList<AlarmDeviceInfo>>> fetchAlarmDevices(@QueryMap Map<String, Object> params);

}
