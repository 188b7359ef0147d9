/*
 * Holds one ApiService, built from the shared Retrofit builder with the door API base URL when the
 * enum constant is initialized.
 */
package com.garnotra.module_door.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum ApiServiceHolder {

    INSTANCE;

    private ApiService service = RetrofitClient.INSTANCE.getRetrofitBuilder()
            .baseUrl("https://door-api.example/inter/")
            .build().create(ApiService.class);

    public ApiService getService() {
        return service;
    }
}
