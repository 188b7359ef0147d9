/*
 * Same singleton pattern as InterApi but with a different base URL; SettingRepository sends image
 * uploads through this instance and its other calls through InterApi.
 */
package com.garnotra.module_setting.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

import retrofit2.Retrofit;

public enum MainApi {
    INSTANCE;

    private SettingApi apiService;

    MainApi() {
        Retrofit build = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("http://api.vendor.example:1018/")
                .build();

        apiService = build.create(SettingApi.class);
    }

    public SettingApi getApiService() {
        return apiService;
    }
}
