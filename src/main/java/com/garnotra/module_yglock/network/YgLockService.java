/*
 * Creates the YgLockApi once, from the shared Retrofit builder plus the lock server base URL, and
 * returns that single instance to every caller.
 */
package com.garnotra.module_yglock.network;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum  YgLockService {
    INSTANCE;

    private YgLockApi api;

    YgLockService(){
        api = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://lock-api.example/inter/")
                .build()
                .create(YgLockApi.class);
    }


    public YgLockApi getApi() {
        return api;
    }
}
