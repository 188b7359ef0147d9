/*
 * Builds one ModeService client against the api base path when the enum is first used;
 * ModeRepository calls it for getSystemImgs.
 */
package com.garnotra.module_mode.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum ModeApiProvider {
    INSTANCE;
    private ModeService api;

    ModeApiProvider() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl("http://home.example/api/").build().create(ModeService.class);
    }

    public ModeService getApi() {
        return api;
    }
}
