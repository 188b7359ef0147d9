// Stand-in for the EZviz Open SDK exception base com.videogo.exception.BaseException (proprietary,
// not served): an exception carrying the SDK's error code.
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The error as the SDK's ErrorInfo. */
    public ErrorInfo getObject() {
        ErrorInfo info = new ErrorInfo();
        info.errorCode = errorCode;
        return info;
    }
}
