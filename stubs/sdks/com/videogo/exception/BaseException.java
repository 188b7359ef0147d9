// Stand-in for the EZviz Open SDK exception base com.videogo.exception.BaseException (proprietary,
// not served): an exception carrying the SDK's error code.
package com.videogo.exception;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
