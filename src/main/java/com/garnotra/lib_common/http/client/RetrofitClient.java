/*
 * Holds one shared Retrofit.Builder, created when the enum constant INSTANCE is initialized. It is
 * preconfigured with the shared OkHttp client, a base URL, RxJava2 call adapting and two
 * converters.
 */
package com.garnotra.lib_common.http.client;

import com.garnotra.lib_common.http.client.factory.StringConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum RetrofitClient {

    //枚举类实现单例模式的写法
    INSTANCE;

    //定义负责创建Retrofit的Builder
    private final Retrofit.Builder retrofitBuilder;

    RetrofitClient() {
        /****
         *  可以定制Gson的解析
         */
        final GsonBuilder gsonBuilder = new GsonBuilder();
        //为Date类型设置自定义的序列化
        gsonBuilder.setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSSX");
        //设置自定义的一些序列化规则
        gsonBuilder.excludeFieldsWithModifiers(new int[]{Modifier.FINAL, Modifier.STATIC, Modifier.PUBLIC, Modifier.TRANSIENT});
        //其他的一些Json序列化和反序列化
        gsonBuilder.serializeNulls();
        // Gson skips any field carrying one of the excluded modifiers, so only non-public,
        // non-final, non-static, non-transient fields are mapped. Null values are written out
        // rather than omitted.
        Gson gson = gsonBuilder.create();
        // Retrofit asks converter factories in the order they were added, so
        // StringConverterFactory gets first chance at each type before Gson.
        retrofitBuilder = new Retrofit.Builder()
                .client(OkClient.INSTANCE.getOkHttpClient())
                .baseUrl("http://server.example/api/")
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    //提供给外界访问的接口
    public Retrofit.Builder getRetrofitBuilder() {
        // Every caller receives the same mutable builder, so settings changed on it carry over to
        // later callers.
        return retrofitBuilder;
    }
}
