/*
 * Enum singleton that, on first use of INSTANCE, builds Retrofit from the shared RetrofitClient
 * builder with a fixed base URL and creates the single DeviceApi proxy that getApi returns.
 */
package com.garnotra.module_study.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

import retrofit2.Retrofit;

public enum DeviceApiProvider {

    INSTANCE;

    private DeviceApi api;

    DeviceApiProvider() {
        Retrofit retrofit = RetrofitClient.INSTANCE
                .getRetrofitBuilder()
                .baseUrl("http://service.example/inter/")
                .build();

        this.api = retrofit.create(DeviceApi.class);
    }

    public DeviceApi getApi() {
        return api;
    }
}
