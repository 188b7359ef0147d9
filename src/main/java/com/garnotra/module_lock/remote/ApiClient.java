/*
 * Enum singleton that builds one Retrofit client from the shared builder with a fixed base URL,
 * and one ApiService proxy that every caller reuses through getService.
 */
package com.garnotra.module_lock.remote;

import com.garnotra.lib_common.http.client.RetrofitClient;

import retrofit2.Retrofit;

public enum  ApiClient {
    INSTANCE;
    private ApiService service;

    ApiClient() {
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://api.example/inter/")
                .build();
        service = retrofit.create(ApiService.class);
    }

    public ApiService getService() {
        return service;
    }
}
