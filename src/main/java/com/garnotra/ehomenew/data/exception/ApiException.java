/*
 * Unchecked exceptions for API failures; the message-only constructor also shows the message as a
 * toast as soon as the exception is built.
 */
package com.garnotra.ehomenew.data.exception;

import com.garnotra.ehomenew.support.util.ToastUtil;

public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
        ToastUtil.INSTANCE.toast(message);
    }

    public ApiException(int errCode, String message) {
        super(message);
        if (!message.contains("暂无数据") && !message.contains("设备不存在")) {
        }
    }
}
