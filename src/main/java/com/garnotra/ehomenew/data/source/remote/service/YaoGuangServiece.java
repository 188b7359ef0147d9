/*
 * Holds the app's one YaoGuangApi client. Retrofit builds it once when the enum constant is first
 * initialised, using the shared builder from RetrofitClient with YaoGuangApi.BASE_URL.
 */
package com.garnotra.ehomenew.data.source.remote.service;

import com.garnotra.ehomenew.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

public enum YaoGuangServiece {
    INSTANCE;
    private YaoGuangApi mApi;

    YaoGuangServiece() {
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(YaoGuangApi.BASE_URL).build();
        mApi = retrofit.create(YaoGuangApi.class);
    }

    /**
     * Every call returns the same client created in the constructor.
     */
    public YaoGuangApi getApi() {
        return mApi;
    }
}
