package com.garnotra.lib_common.model.yglock.service;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.RetrofitClient;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockToken;
import com.garnotra.lib_common.util.RequestSigner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The YG lock cloud (index.php under https://lock-api.example/inter/, the operation named by
 * "method", signed by RequestSigner, replies in Abs). Requests run on the io scheduler and answer
 * on the main thread.
 */
public class YgLockRemoteDataSource {
    private static YgLockRemoteDataSource instance;
    private final Api api;

    public interface Api {
        @GET("index.php")
        Observable<Abs<YgLockToken>> getToken(@QueryMap Map<String, Object> params);
    }

    private YgLockRemoteDataSource() {
        api = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl("https://lock-api.example/inter/")
                .build()
                .create(Api.class);
    }

    public static YgLockRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new YgLockRemoteDataSource();
        }
        return instance;
    }

    /**
     * The signed-in user's token and user id on the lock cloud.
     */
    public Observable<YgLockToken> getToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "get.token.info");
        params.put("phone", UserConstants.getUser().getPhone());
        return api.getToken(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
