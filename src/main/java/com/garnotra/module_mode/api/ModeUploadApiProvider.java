/*
 * Builds one ModeService client against a separate host and port; ModeRepository.uploadFile uses
 * it to post multipart images.
 */
package com.garnotra.module_mode.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum ModeUploadApiProvider {
    INSTANCE;
    private ModeService api;

    ModeUploadApiProvider() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl("http://api.home.example:1018/").build().create(ModeService.class);
    }

    public ModeService getApi() {
        return api;
    }
}
