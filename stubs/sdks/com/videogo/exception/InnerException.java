// Stand-in for the EZviz Open SDK exception com.videogo.exception.InnerException (proprietary,
// not served): the SDK's internal error kind.
package com.videogo.exception;

public class InnerException extends BaseException {
    public InnerException(String message, int errorCode) {
        super(message, errorCode);
    }
}
