/*
 * Gson envelope for API replies whose payload, code and message may arrive under several key
 * names; for example, errcode or return_num both fill errCode.
 */
package com.garnotra.lib_common.http.client.subscribers.func;

import com.google.gson.annotations.SerializedName;

public class Abs<T> {

    @SerializedName(alternate = "return_result", value = "result")
    private T result;

    @SerializedName(alternate = {"return_num", "errcode"}, value = "errCode")
    private int errCode;

    @SerializedName(alternate = {"return_msg", "errmsg"}, value = "message")
    private String message;


    public int getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Code 200 or 1 counts as success; a reply with no code key leaves errCode at 0, which counts
     * as failure.
     */
    public boolean isSuccess() {
        return errCode == 200 || errCode == 1;
    }

    public T getResult() {
        return result;
    }
}
