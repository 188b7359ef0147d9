package com.garnotra.lib_common.http.client;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client every Retrofit service shares (one connection pool and dispatcher).
 */
public enum OkClient {

    INSTANCE;

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
