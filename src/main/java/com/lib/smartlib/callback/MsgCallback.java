package com.lib.smartlib.callback;

/**
 * Description：TCP推送消息的回调
 */
public interface MsgCallback {
    void onMsgReceive(Long deviceId, int msgId, String body);
}
