/*
 * Enum singleton holding one HouseApi proxy, built when the enum initialises from the shared
 * Retrofit builder with this module's base URL.
 */
package com.garnotra.module_house.remote;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum HouseApiClient {
    INSTANCE;

    private HouseApi api = RetrofitClient.INSTANCE
            .getRetrofitBuilder()
            .baseUrl("https://api.home.example/inter/")
            .build()
            .create(HouseApi.class);


    public HouseApi getApi() {
        return api;
    }

}
