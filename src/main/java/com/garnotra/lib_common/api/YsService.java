/*
 * Same singleton pattern as InterService but pointed at the ys7 open API host, so the api/lapp
 * endpoints resolve there.
 */
package com.garnotra.lib_common.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

import retrofit2.Retrofit;

public enum YsService {
    INSTANCE;
    private DeviceService service;

    YsService() {
        Retrofit.Builder builder = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://open.ys7.com/");
        service = builder
                .build()
                .create(DeviceService.class);
    }

    public DeviceService getService() {
        return service;
    }
}
