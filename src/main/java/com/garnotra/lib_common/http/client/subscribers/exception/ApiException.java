package com.garnotra.lib_common.http.client.subscribers.exception;

/**
 * Thrown when the backend answers with a failure code; carries that code and the server's
 * message.
 */
public class ApiException extends RuntimeException {

    private final int errCode;

    public ApiException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
