/*
 * Holds one shared MessageApi, built once when the enum constant is first used, from the common
 * Retrofit builder given this module's base URL.
 */
package com.garnotra.module_message.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum MessageApiClient {
    INSTANCE;

    private MessageApi service;

    MessageApiClient() {
        // Every caller gets this same service object, because an enum constant is constructed only
        // once.
        service = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://api.example/inter/")
                .build()
                .create(MessageApi.class);
    }

    public MessageApi getService() {
        return service;
    }
}
