/*
 * Enum singleton that creates one UserApi on first use of INSTANCE, from the shared RetrofitClient
 * builder with a fixed base URL.
 */
package com.garnotra.module_login.network;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum ApiClient {
    INSTANCE;
    private UserApi service = RetrofitClient.INSTANCE.getRetrofitBuilder()
            .baseUrl("https://api.example/inter/")
            .build()
            .create(UserApi.class);

    public UserApi getService() {
        return service;
    }
}
