package com.garnotra.lib_common.model.camera;

/**
 * Reply envelope of the ys7 open API: {code, msg, data}. Only code 200 is success.
 */
public class AbsResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
