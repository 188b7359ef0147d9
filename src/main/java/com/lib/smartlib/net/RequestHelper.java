package com.lib.smartlib.net;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description：平台分配的cid/appkey/appsecret，以及请求体的构造
 */
public class RequestHelper {
    public static String cid;
    public static String appKey;
    public static String appSecret;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody createJsonBody(String json) {
        return RequestBody.create(JSON, json);
    }

    public static RequestBody createJsonBody(Object body) {
        return createJsonBody(new Gson().toJson(body));
    }

    /**
     * 消息放在 "message" 字段，文件放在 paramName 字段，type 为文件的类型
     */
    public static RequestBody createMultipartBody(String message, File file, String paramName, String type) {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("message", message)
                .addFormDataPart(paramName, file.getName(), RequestBody.create(MediaType.parse(type), file))
                .build();
    }
}
