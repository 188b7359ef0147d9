/*
 * Holds one AlarmApi built on the shared Retrofit builder with this module's base URL, created
 * once when the enum loads.
 */
package com.garnotra.module_alarm.http;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum AlarmApiClient {

    INSTANCE;

    private AlarmApi api;

    /**
     * Runs once, when the INSTANCE constant is first touched, so every getApi call returns this
     * same proxy.
     */
    AlarmApiClient() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl("https://api.example/inter/")
                .build()
                .create(AlarmApi.class);
    }

    public AlarmApi getApi() {
        return api;
    }
}
