/*
 * An enum singleton that builds the DeviceApi Retrofit service once, in its constructor, from the
 * shared builder and a fixed base URL, then hands out that one instance.
 */
package com.garnotra.module_device_add.remote;

import com.garnotra.lib_common.http.client.RetrofitClient;

/**
 * Desc: api
 */
public enum DeviceApiHolder {
    INSTANCE;

    private DeviceApi api;

    DeviceApiHolder() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://api.smarthome.example/inter/").build().create(DeviceApi.class);
    }

    public DeviceApi getApi() {
        return api;
    }

}
