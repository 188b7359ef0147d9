package com.lib.smartlib.callback;

/**
 * Description：登录/登出的回调，成功时返回响应体，失败时返回错误描述
 */
public interface ILoginCallback {
    void onSuccess(String result);

    void onFailure(String error);
}
