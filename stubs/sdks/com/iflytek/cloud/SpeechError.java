// Stand-in for the iFlytek speech SDK: a failed session's code and description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code, String description) {
        super(description);
        this.code = code;
    }

    /** The description, with the code when asked. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "（错误码:" + code + "）" : getMessage();
    }
}
