/*
 * Builds one ModeService client against the inter base path on first use; the index.php requests
 * in ModeRepository all go through it.
 */
package com.garnotra.module_mode.api;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum ModeInterApiProvider {
    INSTANCE;
    private ModeService api;

    ModeInterApiProvider() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl("http://home.example/inter/").build().create(ModeService.class);
    }

    public ModeService getApi() {
        return api;
    }
}
