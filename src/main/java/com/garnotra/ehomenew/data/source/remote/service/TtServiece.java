/*
 * Holds one TtApi created from the shared Retrofit builder with a fixed base URL, built once when
 * the enum constant is initialised.
 */
package com.garnotra.ehomenew.data.source.remote.service;

import com.garnotra.ehomenew.data.source.remote.client.retrofit.client.RetrofitClient;

public enum TtServiece {

    INSTANCE;

    private TtApi mTestAPI;

    TtServiece(){
        String baseUrl = "http://api.sciener.cn";
        mTestAPI = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(baseUrl).build()
                .create(TtApi.class);
    }

    public TtApi getApi() {
        return mTestAPI;
    }
}
