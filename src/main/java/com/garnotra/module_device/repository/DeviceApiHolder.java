/*
 * Holds one DeviceApi for the whole process. It is built once, when the enum initializes, from the
 * shared Retrofit builder and a fixed base URL.
 */
package com.garnotra.module_device.repository;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum DeviceApiHolder {
    INSTANCE;

    private DeviceApi api;

    DeviceApiHolder() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder()
            .baseUrl("http://api.example/inter/")
            .build()
            .create(DeviceApi.class);
    }

    public DeviceApi getApi() {
        return api;
    }
}
