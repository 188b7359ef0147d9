/*
 * Builds one MainApi proxy from the shared Retrofit builder when the enum is first touched, and
 * hands it out through INSTANCE.
 */
package com.garnotra.module_main.data;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum MainApiHolder {
    INSTANCE;
    private MainApi api;

    MainApiHolder() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://api.example/inter/")
                .build().create(MainApi.class);
    }

    public MainApi getApi() {
        return api;
    }
}
