package com.brivaro.icvss.websocket;

/**
 * Why a login failed: the server's code from its "login" reply, or 4003 (network error) when the
 * server could not be reached.
 */
public class WSErrorInfo {

    private final int code;

    private final String message;

    public WSErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WSErrorInfo [code=" + code + ", message=" + message + "]";
    }
}
