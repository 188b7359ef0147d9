/*
 * Holds one YSAPI created from the shared Retrofit builder with a fixed base URL, built once at
 * enum initialisation and returned by getApi.
 */
package com.garnotra.ehomenew.data.source.remote.service;

import com.garnotra.ehomenew.data.source.remote.client.retrofit.client.RetrofitClient;

public enum YSService {

    INSTANCE;

    private YSAPI mTestAPI;

    YSService(){
        String baseUrl = "https://open.ys7.com/";
        mTestAPI = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(baseUrl).build()
                .create(YSAPI.class);
    }

    public YSAPI getApi() {
        return mTestAPI;
    }
}
