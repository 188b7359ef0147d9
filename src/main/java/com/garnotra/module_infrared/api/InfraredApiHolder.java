/*
 * Creates the InfraredApi proxy once, when the enum constant is initialised, from RetrofitClient's
 * builder with a fixed base URL; getApi hands back that same instance.
 */
package com.garnotra.module_infrared.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum InfraredApiHolder {
    INSTANCE;
    private InfraredApi api;

    InfraredApiHolder() {
        this.api = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("http://service.example/inter/")
                .build()
                .create(InfraredApi.class);
    }

    public InfraredApi getApi() {
        return api;
    }
}
