/*
 * Holds one SzAPI pointed at the stored user's centerurl, falling back to a fixed default when no
 * user is stored or centerurl is empty. It is built once at enum initialisation, so later user
 * changes are not picked up.
 */
package com.garnotra.ehomenew.data.source.remote.service;

import android.text.TextUtils;

import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.client.RetrofitClient;

public enum UserService {

    INSTANCE;

    private SzAPI mAPI;

    UserService(){
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        String baseUrl = null;
        if (userInfo != null) {
            baseUrl = userInfo.getCenterurl();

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
