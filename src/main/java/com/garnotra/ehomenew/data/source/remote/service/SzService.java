/*
 * Holds one Retrofit-built SzAPI pointed at the stored user's resturl, or at a fixed default when
 * no user is stored or that field is empty. The URL is read once, when the enum constant is
 * created, so later changes to the stored user do not move it.
 */
package com.garnotra.ehomenew.data.source.remote.service;

import android.text.TextUtils;

import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.client.RetrofitClient;

public enum SzService {

    INSTANCE;

    private SzAPI mAPI;

    SzService(){
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        String baseUrl = null;
        if (userInfo != null) {
            baseUrl = userInfo.getResturl();
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = "http://rest.example/api/";
            }
        } else {
            baseUrl = "http://rest.example/api/";
        }
        mAPI = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(baseUrl).build()
                .create(SzAPI.class);
    }

    public SzAPI getApi() {
        return mAPI;
    }
}
