/*
 * Holds the app's one AlarmApi client. Retrofit builds it once when the enum constant is first
 * initialised, using the shared RetrofitClient builder with AlarmApi.FORMAL_URL as base.
 */
package com.garnotra.ehomenew.data.source.remote.service.alarm;

import com.garnotra.ehomenew.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

public enum AlarmService {
    INSTANCE;
    private AlarmApi mApi;

    AlarmService() {
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(AlarmApi.FORMAL_URL).build();
        mApi = retrofit.create(AlarmApi.class);
    }

    /**
     * Every call returns the same client built in the constructor.
     */
    public AlarmApi getApi() {
        return mApi;
    }
}
