/*
 * Declares the Retrofit endpoints that the device-control module calls. Every method targets the
 * same relative path, index.php, so requests never differ by URL. The operation is chosen by the
 * parameter map, which ControlRepository fills with a "method" key. Each call returns an RxJava
 * Observable of an Abs envelope, which holds a PointList of items, one model, or Object where the
 * body is not read. Reads and the delete send their map as a query string, while the add and
 * update calls send it as a form body.
 */
package com.garnotra.module_device_control.api;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_device_control.model.ControlHydrovalveData;
import com.garnotra.module_device_control.model.ControlHydrovalveRecord;
import com.garnotra.module_device_control.model.ControlScoketAddInfo;
import com.garnotra.module_device_control.model.ControlSocketRecord;
import com.garnotra.module_device_control.model.ControlSocketTimeData;
import com.garnotra.module_device_control.model.ControlWindowTimeData;
import com.garnotra.module_device_control.model.SocketElectricity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface ControlApi {

    @GET("index.php")
    Observable<Abs<PointList<SocketElectricity>>> getSocketElectricity(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<PointList<ControlHydrovalveRecord>>> getHydrovalveRecords(@QueryMap Map<String, Object> params);

    /**
     * FieldMap needs FormUrlEncoded, and Retrofit rejects the method without it. The map entries
     * become the form body instead of query parameters.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<Object>> addHydrovalveWatering(@FieldMap Map<String, Object> params);

    /**
     * DELETE carries no body here, so its parameters travel in the query string, as in the GET
     * calls.
     */
    @DELETE("index.php")
    Observable<Abs<Object>> deleteHydrovalveWatering(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<PointList<ControlHydrovalveData>>> getHydrovalveData(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<PointList<MainMenu>>> getMainMenus(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<DeviceDetail>> getDeviceDetail(@QueryMap Map<String, Object> params);
    @GET("index.php")
    Observable<Abs<PointList<ControlWindowTimeData>>> getWindowTimers(@QueryMap Map<String, Object> params);
    @GET("index.php")
    Observable<Abs<PointList<ControlSocketTimeData>>> getSocketTimers(@QueryMap Map<String, Object> params);

    @GET("index.php")
    Observable<Abs<PointList<ControlSocketRecord>>> getSocketRecords(@QueryMap Map<String, Object> params);

    /**
     * The only call here whose response payload is typed as something other than a list or Object;
     * the caller gets a ControlScoketAddInfo back.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<Abs<ControlScoketAddInfo>> addSocketTimer(@FieldMap Map<String, Object> params);

    /**
     * Sends a form-encoded PUT, reached from ControlRepository.updateSocketTimer.
     */
    @FormUrlEncoded
    @PUT("index.php")
    Observable<Abs<Object>> updateTimer(@FieldMap Map<String, Object> params);

}
