/*
 * Enum singleton that builds one Retrofit instance from the shared RetrofitClient builder with its
 * own base URL and exposes the SettingApi proxy created from it.
 */
package com.garnotra.module_setting.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

import retrofit2.Retrofit;

public enum InterApi {

    INSTANCE;

    private SettingApi apiService;

    InterApi() {
        // Runs once, when the enum constant is first initialised, so every caller shares this
        // proxy.
        Retrofit build = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://sz.vendor.example/inter/")
                .build();

        apiService = build.create(SettingApi.class);
    }

    public SettingApi getApiService() {
        return apiService;
    }
}
