package com.lib.smartlib.net;

import android.content.Context;

import com.lib.smartlib.util.DnsResolver;
import com.lib.smartlib.util.Md5Hex;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Description：SDK共用的OkHttpClient，每个请求带上平台分配的cid、appkey和签名
 */
public class HttpClientManager {
    private static HttpClientManager instance;

    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    private final OkHttpClient client;

    private HttpClientManager(Context context) {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .dns(new DnsResolver())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // 签名: md5(appKey + timestamp + appSecret)
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    Request request = chain.request().newBuilder()
                            .header("cid", String.valueOf(RequestHelper.cid))
                            .header("appKey", String.valueOf(RequestHelper.appKey))
                            .header("timestamp", timestamp)
                            .header("sign", Md5Hex.md5Hex(RequestHelper.appKey + timestamp + RequestHelper.appSecret))
                            .build();
                    return chain.proceed(request);
                })
                .addInterceptor(logging)
                .build();
    }

    public static void init(Context context) {
        instance = new HttpClientManager(context);
    }

    public static HttpClientManager getInstance() {
        return instance;
    }

    public static void setDebug(boolean debug) {
        instance.logging.setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    public OkHttpClient getClient() {
        return client;
    }
}
