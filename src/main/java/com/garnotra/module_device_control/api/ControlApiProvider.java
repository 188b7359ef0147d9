/*
 * Creates one ControlApi when the enum class initializes, from the shared Retrofit builder plus a
 * fixed base URL. getApi returns that single instance.
 */
package com.garnotra.module_device_control.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum ControlApiProvider {
    INSTANCE;
    private ControlApi api = RetrofitClient.INSTANCE
            .getRetrofitBuilder()
            .baseUrl("https://api.example/inter/")
            .build()
            .create(ControlApi.class);
    public ControlApi getApi() {
        return api;
    }
}
