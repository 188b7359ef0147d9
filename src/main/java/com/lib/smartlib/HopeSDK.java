/*
 * Entry point of the SDK. init stores the app credentials in RequestHelper's static fields and
 * prepares the HTTP client and the TCP manager. The instance methods either forward to
 * MinaTcpManager for the persistent TCP link or post JSON or multipart requests through the shared
 * OkHttp client. Each HTTP helper puts baseUrl in front of the given path. It reports the raw
 * response body to onSuccess without looking at the status code, or the exception text to
 * onFailure, both on OkHttp's callback thread.
 */
package com.lib.smartlib;

import android.content.Context;

import com.lib.smartlib.bean.ListBean;
import com.lib.smartlib.bean.UploadCloudSongs;
import com.lib.smartlib.callback.HttpCallback;
import com.lib.smartlib.callback.MsgCallback;
import com.lib.smartlib.net.HttpClientManager;
import com.lib.smartlib.net.RequestHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：SDK提供相关API的管理类
 */
public class HopeSDK {
    /**
     * Holder class: the instance is created lazily and thread-safely the first time getInstance
     * runs.
     */
    private static class HopeSDKHolder {
        private static HopeSDK instance = new HopeSDK();
    }

    public static HopeSDK getInstance() {
        return HopeSDKHolder.instance;
    }

    /**
     * Paths are appended with no separator, and this value has no trailing slash, so each url
     * argument must start with a slash.
     */
    public final static String baseUrl = "https://open.nbhope.cn";
    private static String TAG = HopeLoginBusiness.class.getSimpleName();

    /**
     * 连接前必须调用，提供appkey,appsecret,cid
     *
     * @param context   上下文
     * @param cid       平台分配的cid
     * @param appkey    平台分配的appkey
     * @param appsecret 平台分配的appsecret
     */
    public static void init(Context context, String cid, String appkey, String appsecret) {
        // These fields are static, so calling init again replaces the credentials for every later
        // request.
        RequestHelper.cid = cid;
        RequestHelper.appKey = appkey;
        RequestHelper.appSecret = appsecret;
        HttpClientManager.init(context);
        // MinaTcpManager keeps only the application context, and its connect later needs that
        // context to bind the service.
        MinaTcpManager.getInstance().init(context);
    }

    /**
     * 是否开启调试模式
     *
     * @param isDebug
     */
    public static void setDebug(boolean isDebug) {
        HttpClientManager.setDebug(isDebug);
    }


    private HopeSDK() {
    }


    /**
     * 添加回调，用于接收数据
     *
     * @param callback
     */
    public void addMsgCallback(MsgCallback callback) {
        // Adding a callback that is already registered has no effect.
        MinaTcpManager.getInstance().addCallback(callback);
    }

    /**
     * 获取当前账号的cid
     *
     * @return
     */
    public String getCID() {
        // Returns whatever init stored, which is null if init has not run.
        return RequestHelper.cid;
    }


    /**
     * 发送设备控制消息
     *
     * @param controlType 控制的命令值
     * @param content     json字串
     */
    public void tcpSend(int controlType, String content) {
        // If the TCP service is not bound yet, MinaTcpManager drops the message without reporting
        // it.
        MinaTcpManager.getInstance().sendMessage(controlType, content);
    }


    /**
     * 异步的方式发送消息
     *
     * @param url      url不用带域名
     * @param message  消息
     * @param callback 回调函数
     */
    public void httpSend(String url, String message, final HttpCallback callback) {
        Request request = new Request.Builder().url(baseUrl + url).post(RequestHelper.createJsonBody(message)).build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // HTTP error statuses also arrive here, together with their body.
                callback.onSuccess(response.body().string());
            }
        });
    }

    /**
     * 发送带图片的消息
     *
     * @param url
     * @param message
     * @param file
     * @param paramName
     * @param type      图片的文件类型
     */
    public void httpSendWithImage(String url, String message, File file, String paramName, String type, final HttpCallback callback) {
        // The multipart body is built by RequestHelper from the message, the file, the form field
        // name and the file type.
        Request request = new Request.Builder().url(baseUrl + url).post(RequestHelper.createMultipartBody(message, file, paramName, type)).build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onSuccess(response.body().string());
            }
        });
    }

    /**
     * 删除回调
     *
     * @param callback
     */
    public void removeMsgCallback(MsgCallback callback) {
        MinaTcpManager.getInstance().removeCallback(callback);
    }


    /**
     * 设置心跳时间
     *
     * @param time
     */
    public void setReconnectTime(long time) {
        // The value is handed to the service's heartbeat interval. If the service is not bound
        // yet, it is stored and applied once binding completes.
        MinaTcpManager.getInstance().setReconnectTime(time);
    }


    /**
     * 云端音频的上传命令
     *
     * @param url
     * @param song
     * @param tokenId
     */
    public void uploadCloudSong(String url, List<ListBean> song, String tokenId, final HttpCallback callback) {
        UploadCloudSongs uploadCloudSongs = new UploadCloudSongs();
        // The token comes from the caller, not from HopeLoginBusiness.
        uploadCloudSongs.setTokenId(tokenId);
        uploadCloudSongs.setList(song);
        Request request = new Request.Builder().url(baseUrl + url).post(RequestHelper.createJsonBody(uploadCloudSongs)).build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onSuccess(response.body().string());
            }
        });
    }

}
