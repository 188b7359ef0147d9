package com.lib.smartlib.callback;

/**
 * Description：HTTP请求的回调，成功时返回响应体，失败时返回错误描述
 */
public interface HttpCallback {
    void onSuccess(String result);

    void onFailure(String error);
}
