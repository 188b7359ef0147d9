/*
 * Enum singleton that builds one DeviceService for the inter base path in its constructor, which
 * runs once on first access to INSTANCE.
 */
package com.garnotra.lib_common.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

import retrofit2.Retrofit;

public enum InterService {
    INSTANCE;
    private DeviceService service;

    InterService() {
        Retrofit.Builder builder = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://server.example/inter/");
        service = builder
                .build()
                .create(DeviceService.class);
    }

    public DeviceService getService() {
        return service;
    }

}
